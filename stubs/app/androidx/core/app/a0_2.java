// Stands in for androidx.core.app.NotificationManagerCompat under its R8 name: b is its NotificationManager.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class a0_2 {
    public final NotificationManager b;

    public a0_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
