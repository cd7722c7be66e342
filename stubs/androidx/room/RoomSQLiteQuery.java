package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for Room's RoomSQLiteQuery: x makes a query with no bound arguments, U releases it. */
public class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;

    private RoomSQLiteQuery(String sql) {
        this.sql = sql;
    }

    /**
     * argumentCount is ignored, and no argument can be bound, unlike Room.
     */
    public static RoomSQLiteQuery x(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql);
    }

    @Override
    public String a() {
        return sql;
    }

    public void U() {
    }
}
