// Stand-in for androidx.room.RoomDatabase (Room runtime), which SongDao_Impl's compiled form cannot use.
// It opens the database through android.database.sqlite, runs the schema the subclass gives, and
// tracks writes like Room's InvalidationTracker: triggers mark each written table in a log table, and
// when the outermost transaction ends the observers of those tables are told.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import t1.e_2;

/**
 * Tables are tracked for observers much as Room's InvalidationTracker does, except that Room
 * creates temporary triggers only for observed tables while this stub stores lasting triggers on
 * every table, each time the database opens.
 */
public abstract class RoomDatabase {
    private static final String LOG_TABLE = "room_table_modification_log";

    private final SQLiteOpenHelper openHelper;

    private final Map<Runnable, Set<String>> observers = new ConcurrentHashMap<>();

    protected RoomDatabase(Context context, String name, int version, String... schema) {
        openHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : schema) {
                    db.execSQL(statement);
                }
            }

            // An empty upgrade keeps the old schema when the version rises, whereas Room runs the
            // registered migrations and throws when none covers the change.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                installTriggers(db);
            }
        };
    }

    private static void installTriggers(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + LOG_TABLE
                + " (table_name TEXT PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%' AND name != ?", new String[] {LOG_TABLE})) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            db.execSQL("INSERT OR IGNORE INTO " + LOG_TABLE + " (table_name) VALUES (?)", new Object[] {table});
            for (String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TRIGGER IF NOT EXISTS `room_" + table + "_" + operation + "` AFTER " + operation
                        + " ON `" + table + "` BEGIN UPDATE " + LOG_TABLE + " SET invalidated = 1"
                        + " WHERE table_name = '" + table + "'; END");
            }
        }
    }

    SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        SQLiteDatabase db = getDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            notifyWrittenTables(db);
        }
    }

    e_2 compileStatement(String sql) {
        return new e_2(getDatabase().compileStatement(sql));
    }

    /** Runs a query with its arguments bound by type, as Room's framework database does. */
    public Cursor query(RoomSQLiteQuery query) {
        return getDatabase().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    /** Runs onChange after each transaction that wrote one of the tables. */
    void addObserver(String[] tables, Runnable onChange) {
        observers.put(onChange, new HashSet<>(Arrays.asList(tables)));
    }

    void removeObserver(Runnable onChange) {
        observers.remove(onChange);
    }

    private void notifyWrittenTables(SQLiteDatabase db) {
        Set<String> written = new HashSet<>();
        db.beginTransaction();
        try {
            try (Cursor cursor = db.rawQuery("SELECT table_name FROM " + LOG_TABLE + " WHERE invalidated = 1", null)) {
                while (cursor.moveToNext()) {
                    written.add(cursor.getString(0));
                }
            }
            if (!written.isEmpty()) {
                db.execSQL("UPDATE " + LOG_TABLE + " SET invalidated = 0 WHERE invalidated = 1");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (written.isEmpty()) {
            return;
        }
        // Observers run on the thread that ended the transaction, before endTransaction returns,
        // whereas Room's tracker refreshes on its query executor.
        for (Map.Entry<Runnable, Set<String>> entry : observers.entrySet()) {
            if (!Collections.disjoint(entry.getValue(), written)) {
                entry.getKey().run();
            }
        }
    }
}
