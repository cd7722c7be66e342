package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for the AndroidX framework open helper: an Android SQLiteOpenHelper that calls Room's. */
public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    /**
     * noBackupDirectory is ignored and the file goes under the usual database path. AndroidX
     * places it in the no-backup directory when this is true and a name is given.
     */
    public FrameworkSQLiteOpenHelper(Context context, String name, RoomOpenHelper callback, boolean noBackupDirectory) {
        helper = new SQLiteOpenHelper(context, name, null, callback.delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new SupportSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new SupportSQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new SupportSQLiteDatabase(db));
            }
        };
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return new SupportSQLiteDatabase(helper.getWritableDatabase());
    }
}
