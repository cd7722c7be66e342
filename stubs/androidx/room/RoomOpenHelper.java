package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for Room's open helper callback: a new file is created by the delegate; a file of
 * another version is dropped and made again where the configuration allows; every open checks the
 * identity hash and the schema.
 */
public class RoomOpenHelper {
    private final DatabaseConfiguration configuration;
    public final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SupportSQLiteDatabase db) {
        delegate.a(db);
        delegate.c(db);
    }

    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        boolean allowed = !configuration.requireMigration
                || (oldVersion > newVersion && configuration.allowDestructiveDowngrade);
        if (!allowed) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        delegate.b(db);
        delegate.a(db);
    }

    public void onOpen(SupportSQLiteDatabase db) {
        String hash = null;
        // With no room_master_table this query throws SQLiteException, whereas Room checks for the
        // table first.
        try (Cursor cursor = db.database.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        }
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
        }
        delegate.g(db);
        delegate.d(db);
    }

    /** a creates the tables, b drops them, c: created, d: opened, g checks the schema. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract void b(SupportSQLiteDatabase db);

        public abstract void c(SupportSQLiteDatabase db);

        public abstract void d(SupportSQLiteDatabase db);

        public abstract void g(SupportSQLiteDatabase db);
    }
}
