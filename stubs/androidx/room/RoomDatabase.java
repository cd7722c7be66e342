package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * Stand-in for the minified Room database base, over Android's own SQLite: c, o and g are one
 * transaction, n runs a query.
 */
public abstract class RoomDatabase {
    /**
     * Nothing in this stub fills or calls these callbacks, whereas Room calls each one when the
     * database is created and opened.
     */
    public List<Callback> mCallbacks;
    public volatile SupportSQLiteDatabase mDatabase;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;

    public abstract InvalidationTracker e();

    public abstract SupportSQLiteOpenHelper f(DatabaseConfiguration configuration);

    public void m(SupportSQLiteDatabase database) {
    }

    SupportSQLiteDatabase writable() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
        return openHelper.getWritableDatabase();
    }

    /**
     * Room also syncs its invalidation triggers before beginning; this stub only begins the SQLite
     * transaction.
     */
    public void c() {
        writable().database.beginTransaction();
    }

    public void o() {
        writable().database.setTransactionSuccessful();
    }

    public void g() {
        writable().database.endTransaction();
    }

    /**
     * The query's bound arguments are ignored here and the SQL runs with none, unlike Room, which
     * binds them.
     */
    public Cursor n(SupportSQLiteQuery query, CancellationSignal signal) {
        return writable().database.rawQuery(query.a(), null, signal);
    }

    public abstract static class Callback {
        public void a(SupportSQLiteDatabase db) {
        }
    }

    /** h: a migration is required; i: a downgrade may drop the tables; g_3: main-thread queries. */
    public static class Builder {
        public boolean h = true;
        public boolean i;
        public boolean g_3;
        private final Context context;
        private final Class<?> klass;
        private final String name;

        public Builder(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public RoomDatabase b() {
            RoomDatabase database;
            try {
                database = (RoomDatabase) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getName(), e);
            }
            DatabaseConfiguration configuration = new DatabaseConfiguration();
            configuration.b = context;
            configuration.c = name;
            configuration.requireMigration = h;
            configuration.allowDestructiveDowngrade = i;
            database.allowMainThreadQueries = g_3;
            database.openHelper = database.f(configuration);
            database.invalidationTracker = database.e();
            return database;
        }
    }
}
