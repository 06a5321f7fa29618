/*
 * Thin wrappers over Context for registering receivers and starting foreground services. When flag
 * 4 is set and no permission is given, the app's own not-exported permission is used and the flags
 * are dropped. Otherwise the given permission is passed on with only bit 1 of the flags.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverRegistrar {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
        // flag 4 without an explicit permission: guard with the app's own not-exported permission
        if ((flags & 4) != 0 && permission == null) {
            // This can throw if that permission is not held.
            return context.registerReceiver(broadcastReceiver, intentFilter, PermissionUtils.checkDynamicReceiverPermission(context), handler);
        }
        // For example, flags 5 with a permission forwards flags 1.
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & 1);
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
