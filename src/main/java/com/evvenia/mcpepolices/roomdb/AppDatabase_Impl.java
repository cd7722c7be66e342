/*
 * Supplies the concrete database: an invalidation tracker over the single JsonResponse table, an
 * open helper, and a lazily created DAO_Impl. The open helper's delegate creates, drops, opens and
 * validates that table. The CREATE statement in a() and the expected columns in g() describe the
 * same five columns, with descDef as the non-null primary key. Building the helper fails with
 * IllegalArgumentException when the configuration carries no context.
 */
package com.evvenia.mcpepolices.roomdb;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The field is volatile so that the unlocked first check in favoriteDao sees a fully
     * constructed DAO_Impl published by another thread.
     */
    private volatile DAO _dAO;

    /**
     * The tracker watches the one table that a() creates, with an empty map and no views.
     */
    @Override
    public InvalidationTracker e() {
        HashMap hashMap = new HashMap();
        Map<String, Set<String>> viewTables = Collections.emptyMap();
        String[] tableNames = {"JsonResponse"};
        return new InvalidationTracker(this, hashMap, viewTables, tableNames);
    }

    @Override
    public SupportSQLiteOpenHelper f(DatabaseConfiguration configuration) {
        // The delegate is built with version 1, and the first hash string passed after it is the
        // same one a() writes as identity_hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // create all tables
            @Override
            public void a(SupportSQLiteDatabase db) {
                // descDef is NOT NULL and is the primary key, so each row is identified by its
                // description text. JsonImages holds the image list as JSON text, and isChecked
                // holds the boolean as an INTEGER.
                db.i("CREATE TABLE IF NOT EXISTS `JsonResponse` (`JsonImages` TEXT, `file` TEXT, `titleDef` TEXT, `descDef` TEXT NOT NULL, `isChecked` INTEGER, PRIMARY KEY(`descDef`))");
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id, so running creation
                // again rewrites that row instead of adding one.
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"22736b9c152b2091c1c1877aa69e16da\")");
            }

            // drop all tables
            @Override
            public void b(SupportSQLiteDatabase db) {
                // Only the JsonResponse table is dropped; room_master_table is not touched here.
                db.i("DROP TABLE IF EXISTS `JsonResponse`");
            }

            // database created: visit the registered callbacks
            @Override
            public void c(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each entry is only checked for null, which throws NullPointerException
                        // on a null callback; no method is called on the entry.
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // database opened: keep it and notify the registered callbacks
            @Override
            public void d(SupportSQLiteDatabase mDatabase) {
                // The open database is stored before m(mDatabase) runs and before each callback's
                // a(mDatabase) is called, so all of them run with the field already set.
                AppDatabase_Impl.this.mDatabase = mDatabase;
                AppDatabase_Impl.this.m(mDatabase);
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).a(mDatabase);
                    }
                }
            }

            // check that the stored schema matches the entity
            @Override
            public void g(SupportSQLiteDatabase db) {
                // Each expected column gives its name, SQL type, not-null flag and primary-key
                // position; only descDef is not null, and it sits at position 1.
                HashMap hashMap = new HashMap(5);
                hashMap.put("JsonImages", new TableInfo.Column("JsonImages", "TEXT", false, 0));
                hashMap.put("file", new TableInfo.Column("file", "TEXT", false, 0));
                hashMap.put("titleDef", new TableInfo.Column("titleDef", "TEXT", false, 0));
                hashMap.put("descDef", new TableInfo.Column("descDef", "TEXT", true, 1));
                hashMap.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0));
                TableInfo expected = new TableInfo("JsonResponse", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existing = TableInfo.a(db, "JsonResponse");
                // Any mismatch between the declared table and the table info returned for db stops
                // opening with IllegalStateException, which carries both descriptions.
                if (!expected.equals(existing)) {
                    throw new IllegalStateException("Migration didn't properly handle JsonResponse(com.evvenia.mcpepolices.model.JsonResponse).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
            }
        }, "22736b9c152b2091c1c1877aa69e16da", "6619a58ca3b85de89c32ae144d8ee3e8");
        Context context = configuration.b;
        String name = configuration.c;
        // The context and name come from the configuration's fields, and there is no fallback when
        // the context is null.
        if (context != null) {
            return new FrameworkSQLiteOpenHelper(context, name, openHelper, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public DAO favoriteDao() {
        DAO dao;
        // The fast path returns the DAO without locking once it is set. The synchronized recheck
        // makes two racing first callers share the same DAO_Impl.
        if (this._dAO != null) {
            return this._dAO;
        }
        synchronized (this) {
            if (this._dAO == null) {
                this._dAO = new DAO_Impl(this);
            }
            dao = this._dAO;
        }
        return dao;
    }
}
