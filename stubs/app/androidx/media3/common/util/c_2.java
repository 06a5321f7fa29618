// Stand-in: a shortened library helper MusicService calls on the notification channel before it
// registers it; it checks the channel the way the library's own argument checks do.
package androidx.media3.common.util;

import android.app.NotificationChannel;

public final class c_2 {
    private c_2() {}

    public static void x(NotificationChannel channel) {
        Assertions.checkNotNull(channel);
    }
}
