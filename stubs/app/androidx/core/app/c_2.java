// Stands in for androidx.core.app.AppOpsManagerCompat.Api23Impl under its R8 name: d permissionToOp, a getSystemService, c noteProxyOpNoThrow.
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static String d(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int c(AppOpsManager appOps, String op, String packageName) {
        return appOps.noteProxyOpNoThrow(op, packageName);
    }
}
