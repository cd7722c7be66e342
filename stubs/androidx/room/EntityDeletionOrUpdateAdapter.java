package androidx.room;

/** Stand-in for Room's EntityDeletionOrUpdateAdapter: the DAO binds its statement itself. */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
