package androidx.room;

import java.util.Map;
import java.util.Set;

/** Stand-in for Room's InvalidationTracker: it keeps the tables it watches; nobody observes them. */
public class InvalidationTracker {
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables,
                               Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
