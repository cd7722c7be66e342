package androidx.room;

import android.content.Context;

/** Stand-in for the minified Room configuration: b the context, c the name. */
public class DatabaseConfiguration {
    public Context b;
    public String c;
    public boolean requireMigration;
    public boolean allowDestructiveDowngrade;
}
