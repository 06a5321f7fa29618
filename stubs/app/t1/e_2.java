// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its shortened name, as SongDao_Impl
// calls it: a compiled statement over android.database.sqlite.SQLiteStatement.
// v = bindLong, l = bindNull, g = bindString, j = executeUpdateDelete.
package t1;

import android.database.sqlite.SQLiteStatement;

public class e_2 {
    private final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void v(int index, long value) {
        statement.bindLong(index, value);
    }

    public void l(int index) {
        statement.bindNull(index);
    }

    public void g(int index, String value) {
        statement.bindString(index, value);
    }

    /** Returns the number of rows changed. */
    public int j() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
