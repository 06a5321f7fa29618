// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (Room runtime): binds an entity into the
// shared UPDATE or DELETE statement and runs it. bind takes t1.e_2, the shortened compiled statement.
package androidx.room;

import t1.e_2;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(e_2 statement, T entity);

    /** Returns the number of rows changed. */
    public final int handle(T entity) {
        final e_2 statement = acquire();
        try {
            bind(statement, entity);
            return statement.j();
        } finally {
            release(statement);
        }
    }

    public final int handleMultiple(Iterable<? extends T> entities) {
        final e_2 statement = acquire();
        try {
            int total = 0;
            for (T entity : entities) {
                bind(statement, entity);
                total += statement.j();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
