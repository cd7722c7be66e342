package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the minified AndroidX SupportSQLiteDatabase, over an Android SQLiteDatabase. */
public class SupportSQLiteDatabase {
    public final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void i(String sql) {
        database.execSQL(sql);
    }
}
