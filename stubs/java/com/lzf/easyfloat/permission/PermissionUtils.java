// Stand-in for EasyFloat's PermissionUtils (com.lzf.easyfloat.permission), written from this app's callers: checks the
// overlay permission, or opens its settings page and reports the result when the user comes back.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import floatwindow.callback.PermissionCallback;

public class PermissionUtils {
    private static final int REQUEST_CODE = 199;

    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    public static void requestPermission(Activity activity, PermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "PermissionFragment").commitAllowingStateLoss();
    }

    public static class PermissionFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (callback != null) {
                callback.onPermissionResult(checkPermission(getActivity()));
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
