package com.telvinex.jiuzw.seller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.seller.activity.BankCardActivity;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * What the seller tests do as a user: the stored seller (as the seller home saves it), texts on
 * screen, and the views that show a text.
 */
final class SellerScreens {

    private SellerScreens() {
    }

    /**
     * A signed-in user (screens open only then) and the seller the home screen stored from
     * SellerIndex, which the other seller screens read.
     */
    static void storeSeller(String uuid) {
        UserLoginInfo login = new com.google.gson.Gson().fromJson("{\"uuid\":\"u1\",\"token\":\"t1\"}", UserLoginInfo.class);
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                generater.save(login);
            }
        });
        SellerIndexbean bean = new com.google.gson.Gson().fromJson("{\"uuid\":\"" + uuid + "\"}", SellerIndexbean.class);
        SharedPreferencesGenerater.create(new IAccepter<SellerIndexbean>() {
            @Override
            public void apply(SharedPreferencesGenerater<SellerIndexbean> generater) {
                generater.save(bean);
            }
        });
    }

    /**
     * Clicks as a user does; idling afterwards lets ButterKnife's click debouncing (one click per
     * frame) open again, as the next frame would.
     */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The latest request to the path with the method, or null. */
    static com.telvinex.standin.StandInServer.Request sent(String method, String path) {
        List<com.telvinex.standin.StandInServer.Request> all = StandIn.server().requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method.equals(method) && all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /**
     * Picks another card, 工商银行 ending 8888, from the card list that the screen's card row opens;
     * the card list is returned once the pick is made.
     */
    static Activity pickAnotherCard(Activity screen) {
        StandIn.server().answer("v1/app/UserBankCard", "{\"result\":[{\"uuid\":\"k2\",\"bank_name\":\"工商银行\",\"card_no\":\"6222020099998888\"}]}");
        StandIn.server().answer("v1/app/MerchantApply", "{\"result\":{\"uuid\":\"a1\",\"merchant_type\":\"2\"}}");
        click(screen.findViewById(R.id.llseleteBtn));
        Activity cards = next(screen, BankCardActivity.class);
        await(cards.getWindow().getDecorView(), "工商银行");
        click(cards.findViewById(R.id.ll_item));
        return cards;
    }

    /** Types the trade password 135790 on the pay keyboard that the screen has just shown. */
    static void enterTradePassword() {
        View keys = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int key : new int[] {R.id.number1, R.id.number3, R.id.number5, R.id.number7, R.id.number9, R.id.number0}) {
            click(keys.findViewById(key));
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every shown text of the tree, laid out first so that lists have bound their rows. */
    static List<String> texts(View root) {
        layout(root);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first shown view whose text is the given one. */
    static TextView withText(View root, String text) {
        layout(root);
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\" among " + texts(root));
        }
        return found;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The first shown view with the text inside a list row, for texts a header also shows. */
    static TextView inRow(View root, String text) {
        layout(root);
        List<View> lists = new ArrayList<>();
        lists(root, lists);
        for (View list : lists) {
            TextView t = find(list, text);
            if (t != null) {
                return t;
            }
        }
        throw new AssertionError("no list row shows \"" + text + "\"");
    }

    private static void lists(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts a screen; closeAll() destroys it, so its bus subscriptions end with the test. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent().setClassName("com.telvinex.jiuzw", screen.getName()));
    }

    static void closeAll() {
        // Lets the answers still on their way reach their screens before those are destroyed.
        int seen = -1;
        for (int quiet = 0; quiet < 3; ) {
            int now = StandIn.server().requests().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Starts the screen that the activity just asked for, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent
                    + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return open(expected, intent);
    }

    static boolean shows(View root, String text) {
        layout(root);
        return find(root, text) != null;
    }

    static void layout(View root) {
        ShadowLooper.idleMainLooper();
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 1920);
    }

    static void await(View root, String text) {
        StandIn.await(() -> shows(root, text));
    }
}
