// Stands in for androidx.core.app.AppOpsManagerCompat.Api29Impl under its R8 name: c getSystemService, a checkOpNoThrow, b getOpPackageName.
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public final class d_2 {
    private d_2() {
    }

    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager appOps, String op, int uid, String packageName) {
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
