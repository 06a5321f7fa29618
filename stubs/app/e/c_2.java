// Stand-in for a shortened library class that holds, among others, Room's DBUtil:
// k(db, query) = query(db, query, false, null), and activity-compose's rememberLauncherForActivityResult (n).
package e;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public class c_2 {
    /** rememberLauncherForActivityResult(contract, onResult) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.activity.compose.ManagedActivityResultLauncher n(
            androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
            androidx.compose.runtime.Composer composer) {
        return androidx.activity.compose.ActivityResultKt.rememberLauncherForActivityResult(contract, onResult);
    }

    public static Cursor k(RoomDatabase db, RoomSQLiteQuery query) {
        return db.query(query);
    }
}
