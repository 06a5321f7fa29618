// Stand-in for androidx.room.RoomSQLiteQuery (Room runtime): a query's SQL and its bound arguments.
// Real Room keeps these in a pool; here each query is its own object, so release() has nothing to do.
// `a(argCount, sql)` is the shortened name SongDao_Impl calls for acquire(sql, argCount).
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public final class RoomSQLiteQuery {
    final String sql;

    private final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static RoomSQLiteQuery a(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void release() {
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else if (args[i] instanceof Long) {
                program.bindLong(i + 1, (Long) args[i]);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }
}
