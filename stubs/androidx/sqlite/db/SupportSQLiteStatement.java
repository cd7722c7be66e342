package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for the minified AndroidX SupportSQLiteStatement, over an Android SQLiteStatement. */
public class SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void q(int index) {
        statement.bindNull(index);
    }

    public void j(int index, String value) {
        statement.bindString(index, value);
    }

    public void I(int index, long value) {
        statement.bindLong(index, value);
    }

    public long Q() {
        return statement.executeInsert();
    }

    public int m() {
        return statement.executeUpdateDelete();
    }
}
