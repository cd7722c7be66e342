package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for Room's SharedSQLiteStatement: a compiles the SQL of b, c releases the statement. */
public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String b();

    public SupportSQLiteStatement a() {
        // Compiles the statement anew on each call, whereas Room reuses one cached statement.
        return new SupportSQLiteStatement(database.writable().database.compileStatement(b()));
    }

    public void c(SupportSQLiteStatement statement) {
        statement.statement.close();
    }
}
