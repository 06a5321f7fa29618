// Stands in for androidx.core.app.NotificationManagerCompat.Api24Impl under its R8 name: a is areNotificationsEnabled.
package androidx.core.app;

import android.app.NotificationManager;

public final class V_2 {
    private V_2() {
    }

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
