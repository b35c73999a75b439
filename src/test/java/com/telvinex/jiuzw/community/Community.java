package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * What the community tests share: a signed-in user, following the screen a click opened, and
 * finding what shows on screen.
 */
final class Community {

    private Community() {
    }

    /** Signs in as the app does after login: the stored login info and its token. */
    static void login() {
        UserLoginInfo info = new UserLoginInfo();
        info.setUuid("me");
        info.setToken("token-1");
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> editor) {
                editor.save(info);
            }
        });
        MyApplication.setUserInfo(info);
    }

    /** Starts, as the user would see it, the screen that the last click or call started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view once the main thread is idle, as butterknife's debounced clicks need. */
    static void click(View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Clicks row i of a list, binding it first as a scroll would. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(i);
        assertNotNull("no row " + i, row);
        return row;
    }

    /** True when some TextView under root shows exactly text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drags a finger on view from fromY to toY, as a pull (down) or a push for more (up). */
    static void drag(View view, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            float y = fromY + (toY - fromY) * i / 5;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 200, toY, 0));
    }

    /** The last request of this method to this path, or null. */
    static com.telvinex.standin.StandInServer.Request sent(com.telvinex.standin.StandInServer server, String method, String path) {
        com.telvinex.standin.StandInServer.Request found = null;
        for (com.telvinex.standin.StandInServer.Request r : server.requests()) {
            if (r.method.equals(method) && r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    static void await(java.util.function.BooleanSupplier condition) {
        StandIn.await(condition);
    }

    /** Taps button until the picker opens: it ignores an opening within 800 ms of the last. */
    static void openPicker(View button) {
        PictureSelectionConfig.listener = null;
        await(() -> {
            button.performClick();
            return PictureSelectionConfig.listener != null;
        });
    }

    /** A picture as the gallery hands it over on Android 10 and later: a content uri of the media store. */
    static LocalMedia contentPicture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{file.getAbsolutePath()});
                return cursor;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/1");
        media.setMimeType("image/jpeg");
        return media;
    }

    /** A picture picked in the comment bar and removed there is no longer ticked when the gallery opens again. */
    static void removedPictureLeavesThePicker(Activity detail) throws IOException {
        View bar = detail.findViewById(R.id.commentInputView);
        openPicker(bar.findViewById(R.id.selectImageBtn));
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(contentPicture("pick.jpg"))));
        row(bar.findViewById(R.id.recyclerview), 0).findViewById(R.id.deleteBtn).performClick();
        openPicker(bar.findViewById(R.id.selectImageBtn));
        assertTrue(PictureSelectionConfig.getInstance().selectionMedias.isEmpty());
    }

    /** Records a 10 s video through the popup that trigger opens; the post editor it leads to. */
    static CommunityReleaseEditCircleActivity recordVideo(View trigger) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(trigger);
        openPicker(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recordVideoBtn));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LocalMedia video = new LocalMedia();
        video.setPath("/sdcard/clip.mp4");
        video.setMimeType("video/mp4");
        video.setDuration(10000);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(video)));
        return next(CommunityReleaseEditCircleActivity.class);
    }

    /** Takes a photo through the popup that trigger opens on screen: the camera app it starts, with where the shot goes. */
    static ShadowActivity.IntentForResult takePhoto(Activity screen, View trigger) throws Exception {
        ComponentName camera = new ComponentName("com.camera", "com.camera.Shot");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(camera, capture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(trigger);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Brings the camera's shot to a screen rebuilt after the app was closed; the post editor it starts, which holds the shot. */
    static Intent photoAfterRestart(Activity rebuilt, ShadowActivity.IntentForResult shot) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(rebuilt).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, new Intent());
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no post editor was started", editor);
        ArrayList<LocalMedia> pictures = editor.getParcelableArrayListExtra("pictures");
        assertEquals(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString(), pictures.get(0).getPath());
        return editor;
    }
}
