package androidx.sqlite.db;

/** Stand-in for the AndroidX SupportSQLiteOpenHelper: opens the database on first use. */
public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
