// Stand-in for androidx.room.EntityInsertionAdapter (Room runtime): binds an entity into the shared
// INSERT statement and runs it. bind takes t1.e_2, the shortened name of the compiled statement.
package androidx.room;

import t1.e_2;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(e_2 statement, T entity);

    public final void insert(Iterable<? extends T> entities) {
        final e_2 statement = acquire();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    /** Returns the new row id, or -1 when the row was not inserted (OR IGNORE). */
    public final long insertAndReturnId(T entity) {
        final e_2 statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
