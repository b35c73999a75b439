/*
 * Small working replacement for com.tbruyelle.rxpermissions2.RxPermissions (library not served):
 * asks Android for runtime permissions through a headless fragment and gives the answer as an
 * Observable<Boolean> (true when every permission is granted). Already granted: true at once.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One answer: true when all the permissions are granted, after asking for the missing ones. */
    public Observable<Boolean> request(final String... permissions) {
        // Unlike the library's request, which throws IllegalArgumentException when given no
        // permission, an empty array here passes the check and emits true.
        return Observable.defer(() -> {
            Context context = activity != null ? activity : fragment.requireContext();
            boolean all = true;
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    all = false;
                }
            }
            if (all) {
                return Observable.just(true);
            }
            return headless().ask(permissions);
        });
    }

    private PermissionsFragment headless() {
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager()
                : fragment.getChildFragmentManager();
        PermissionsFragment f = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new PermissionsFragment();
            fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        return f;
    }

    /** The headless fragment that asks and hears the answer. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<PublishSubject<Boolean>> pending = new SparseArray<>();
        private int nextCode = 42;

        Observable<Boolean> ask(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            // Each ask gets a new code and subject, while the library uses the fixed code 42 and
            // reuses the pending subject of a permission already being asked.
            int code = nextCode++ & 0xff;
            pending.put(code, subject);
            requestPermissions(permissions, code);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            PublishSubject<Boolean> subject = pending.get(requestCode);
            if (subject == null) {
                return;
            }
            pending.remove(requestCode);
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    all = false;
                }
            }
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
