// Stand-in for a shortened library class that holds, among others, Room's DBUtil:
// k(db, query) = query(db, query, false, null). (The UI toolkit's members of this name come beside it.)
package e;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public class c_2 {
    public static Cursor k(RoomDatabase db, RoomSQLiteQuery query) {
        return db.query(query);
    }
}
