package androidx.sqlite.db;

/** Stand-in for the AndroidX SupportSQLiteQuery: a gives the SQL. */
public interface SupportSQLiteQuery {
    String a();
}
