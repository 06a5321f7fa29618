// Stand-in for a shortened library class that holds, among others, Room's CursorUtil:
// o(cursor, name) = getColumnIndexOrThrow; and the UI toolkit's Spacer outline: d(composer, modifier) = Spacer(modifier).
package d1;

import android.database.Cursor;

public class c_2 {
    public static int o(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.LayoutKt.Spacer(modifier);
    }
}
