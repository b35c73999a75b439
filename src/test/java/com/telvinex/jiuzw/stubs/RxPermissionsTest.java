package com.telvinex.jiuzw.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** RxPermissions answers from Android's permission state and the user's answer to the request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxPermissionsTest {

    @Test
    public void grantedAtOnceElseTheUsersAnswerForAll() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        new RxPermissions(activity).request(Manifest.permission.CALL_PHONE).subscribe(answers::add);
        assertEquals(1, answers.size());
        assertTrue(answers.get(0));

        new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(answers::add);
        assertEquals("waits for the user", 1, answers.size());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(2, answers.size());
        assertEquals("one refused is a refusal", false, answers.get(1));
    }
}
