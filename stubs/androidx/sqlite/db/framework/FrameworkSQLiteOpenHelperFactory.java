package androidx.sqlite.db.framework;

/** Stand-in for the AndroidX helper factory; the database class makes its helper itself. */
public class FrameworkSQLiteOpenHelperFactory {
}
