/*
 * Returns the app-specific external media directories straight from Context.getExternalMediaDirs.
 */
package app.broadcast;

import android.content.Context;

import java.io.File;

public abstract class ExternalMediaDirs {
    public static File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
