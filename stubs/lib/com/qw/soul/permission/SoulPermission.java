// Stand-in for SoulPermission (com.qw.soul.permission.SoulPermission): check a runtime permission, else ask for it.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

/**
 * init(Application) lets it follow the resumed activity. A granted permission is reported at once;
 * otherwise it is requested through that activity (a FragmentActivity, as the app's screens are) and
 * the user's answer is reported.
 */
public class SoulPermission {

    private static final SoulPermission INSTANCE = new SoulPermission();
    private static final String FRAGMENT_TAG = "soul_permission_request";

    private Activity topActivity;

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                INSTANCE.topActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (INSTANCE.topActivity == activity) INSTANCE.topActivity = null;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        Activity activity = topActivity;
        if (activity == null) {
            // Here a missing init or a lack of any resumed activity throws. The real library
            // initializes itself when the app starts, so it does not need init(Application) to be
            // called.
            throw new IllegalStateException("SoulPermission.init(Application) was not called, or no activity is resumed");
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionOk(new Permission(permission, PackageManager.PERMISSION_GRANTED));
        } else if (Build.VERSION.SDK_INT < 23) {
            listener.onPermissionDenied(new Permission(permission, PackageManager.PERMISSION_DENIED));
        } else {
            // The request always goes through a support fragment, so the resumed activity must be
            // a FragmentActivity here. The real library can also request through a plain Activity.
            RequestFragment fragment = new RequestFragment();
            fragment.permission = permission;
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
    }

    /** Headless fragment that asks once and reports the answer. */
    public static class RequestFragment extends Fragment {

        String permission;
        CheckRequestPermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permission == null) {
                // recreated by the system without its request: nothing to ask
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(new String[]{permission}, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Permission result = new Permission(permission, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                listener.onPermissionOk(result);
            } else {
                listener.onPermissionDenied(result);
            }
        }
    }
}
