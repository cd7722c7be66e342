package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Stand-in for the minified Room configuration: a the helper factory, b the context, c the name. */
public class DatabaseConfiguration {
    public FrameworkSQLiteOpenHelperFactory a;
    public Context b;
    public String c;
    public boolean requireMigration;
    public boolean allowDestructiveDowngrade;
}
