// Stand-in for a shortened library class that holds, among others, Room's CursorUtil:
// o(cursor, name) = getColumnIndexOrThrow. (The UI toolkit's members of this name come beside it.)
package d1;

import android.database.Cursor;

public class c_2 {
    public static int o(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
