/*
 * Decides whether every permission in a list is usable by combining app-op checks with the
 * standard runtime permission check.
 */
package cn.lornenor.base.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static final String TAG = "PermissionUtils";

    public static boolean hasPermission(Context context, String permission) {
        List<String> permissions = new ArrayList<>();
        permissions.add(permission);
        return hasPermission(context, permissions);
    }

    /**
     * Returns false at the first permission that fails any check. A permission with no matching
     * app op is skipped, and one whose checks throw is only logged, so both count as granted. An
     * empty list returns true.
     */
    public static boolean hasPermission(Context context, List<String> permissions) {
        for (String permission : permissions) {
            try {
                String op = AppOpsManagerCompat.permissionToOp(permission);
                if (!TextUtils.isEmpty(op)) {
                    // 1 is the app-op ignored mode: the permission may be granted, yet the
                    // operation is blocked for this app.
                    if (AppOpsManagerCompat.noteOp(context, op, android.os.Process.myUid(), context.getPackageName()) == 1) {
                        return false;
                    }
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    if (appOpsManager.checkOp(AppOpsManager.permissionToOp(permission), Binder.getCallingUid(), context.getPackageName()) == 1) {
                        return false;
                    }
                    // Runs only after both app-op checks pass, so it is reached only for
                    // permissions that map to an op.
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "[hasPermission] error ", e);
            }
        }
        return true;
    }
}
