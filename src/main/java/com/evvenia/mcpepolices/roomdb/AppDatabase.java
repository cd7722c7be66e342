/*
 * Lazily builds one database instance for the whole process under the name "DB_NAME" and exposes
 * the DAO for the JsonResponse table.
 */
package com.evvenia.mcpepolices.roomdb;

import android.content.Context;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            // Passing the application context means the cached instance does not keep a reference
            // to the caller's context.
            RoomDatabase.Builder builder =
                    b.i.b.g.t(context.getApplicationContext(), AppDatabase.class, "DB_NAME");
            // fall back to destructive migration and allow main-thread queries
            builder.h = false;
            builder.i = true;
            builder.g_3 = true;
            INSTANCE = (AppDatabase) builder.b();
        }
        return INSTANCE;
    }

    public abstract DAO favoriteDao();
}
