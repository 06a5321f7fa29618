// Stand-in for androidx.room.SharedSQLiteStatement (Room runtime): one compiled statement per DAO
// query, handed out by acquire() and given back by release(); a second caller while it is out gets a
// fresh statement. The statement is t1.e_2, the shortened name of the compiled statement.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import t1.e_2;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    private final AtomicBoolean inUse = new AtomicBoolean(false);

    private volatile e_2 statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public e_2 acquire() {
        if (!inUse.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(e_2 released) {
        if (released == statement) {
            inUse.set(false);
        }
    }
}
