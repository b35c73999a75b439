package com.telvinex.jiuzw.mineorders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * What the mine/order tests do as a user: log in, open the screen a launcher intent names, and
 * reach the rows of a list once the stand-in has answered.
 */
final class Screens {

    private Screens() {
    }

    /** Stores a login the way LoginActivity does, so that JumpUtils lets the screens open. */
    static void login(String uuid) {
        UserLoginInfo info = new UserLoginInfo();
        info.setUuid(uuid);
        info.setMobile("13800000000");
        info.setToken("t-" + uuid);
        MyApplication.setUserInfo(info);
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                generater.save(info);
            }
        });
    }

    /** Runs the launcher (a screen's start(Context, ...)) from a screen and opens what it started. */
    static <T extends Activity> T open(Class<T> type, Consumer<Activity> launcher) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A tap: butterknife's click listeners ignore taps until the main looper has run, so it runs
     * right after each one.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the given one started last (null when none). */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Row i of a list, laid out once the adapter holds at least i + 1 rows. */
    static View row(RecyclerView list, int i) {
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        // bound again as the list binds a row, with the rows' data as it stands now
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Picks row i of the select dialog shown last, and confirms it. */
    static void choose(int i) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(row((RecyclerView) dialog.findViewById(R.id.recyclerview), i).findViewById(R.id.ll_resson_1));
        click(dialog.findViewById(R.id.sureCancelBtn));
    }

    /** Hands the gallery that the screen opened a picture for each name, files made here. */
    static void pickPicture(String... names) throws IOException {
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File picture = File.createTempFile(name, ".jpg");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getAbsolutePath());
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
    }

    /** A screen's field, read as the screen holds it (for data that arrives out of sight). */
    static Object field(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first RecyclerView under a view. */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
