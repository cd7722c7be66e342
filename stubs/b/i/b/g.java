package b.i.b;

import android.content.Context;

import androidx.room.RoomDatabase;

/** Stand-in for the minified Room entry point: t gives a builder for the database class. */
public class g {
    public static <T extends RoomDatabase> RoomDatabase.Builder t(Context context, Class<T> klass, String name) {
        return new RoomDatabase.Builder(context, klass, name);
    }
}
