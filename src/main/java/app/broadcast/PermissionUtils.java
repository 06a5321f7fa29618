/*
 * Permission checks for the current process. checkSelfPermission returns 0 for granted and -1 for
 * denied. Before API 33 it answers the notification permission from the notification setting
 * instead. checkDynamicReceiverPermission builds the package's not-exported receiver permission
 * and requires both the permission and its app op to be allowed. It throws otherwise, and it
 * returns the permission name so ReceiverRegistrar can register with it.
 */
package app.broadcast;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.ObjectsCompat;

public abstract class PermissionUtils {
    public static final Object NO_VALUE = null;

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Below API 33 the notification permission is answered by areNotificationsEnabled instead of
        // checkPermission.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            // Mapping to 0 and -1 keeps the result in the same form as checkPermission on every
            // API level.
            return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : -1;
        }
        // This passes this process's own pid and uid, so it checks the app itself and not a binder
        // caller.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static String checkDynamicReceiverPermission(Context context) {
        // For a package "a.b" this gives "a.b.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION".
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        // Starts as denied. Only the branches that assign 0 grant it, and -2 means the app op
        // refused.
        int result = -1;
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        check: {
            // A -1 from checkPermission leaves the block with result still -1.
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                String op = AppOpsManagerCompat.permissionToOp(permission);
                // A permission that has no app op is granted by the permission check alone.
                if (op != null) {
                    if (packageName == null) {
                        String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                        if (packagesForUid == null || packagesForUid.length <= 0) {
                            // no package to check the app op for: stays denied
                            break check;
                        }
                        packageName = packagesForUid[0];
                    }
                    int myUid2 = Process.myUid();
                    String packageName2 = context.getPackageName();
                    int mode;
                    // When the package being checked is this app's own package under its own uid,
                    // the op is only checked. Otherwise noteProxyOpNoThrow is used.
                    if (myUid2 == myUid && ObjectsCompat.equals(packageName2, packageName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                            // On API 29 and later the op must be allowed for the binder calling
                            // uid first, and then for this uid with the op package name. Both
                            // checks must return 0.
                            mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                            if (mode == 0) {
                                mode = manager.checkOpNoThrow(op, myUid, context.getOpPackageName());
                            }
                        } else {
                            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                    // Any mode other than 0 counts as refused.
                    if (mode != 0) {
                        result = -2;
                    } else {
                        result = 0;
                    }
                } else {
                    result = 0;
                }
            }
        }
        // The method throws unless the permission was granted, so any value it returns can be
        // used.
        if (result != 0) {
            throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return permission;
    }
}
