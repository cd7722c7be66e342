/*
 * Implements DAO over the JsonResponse table. insert binds each item's five fields into one reused
 * INSERT OR REPLACE statement, delete binds only descDef, and getAll maps every row back into a
 * new JsonResponse. The image list is written as JSON text with Gson here and is read back through
 * DataConverter.fromJson. insert and delete each wrap their loop between __db calls and release
 * the statement in an inner finally before the outer finally runs.
 */
package com.evvenia.mcpepolices.roomdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.evvenia.mcpepolices.model.JsonImages;
import com.evvenia.mcpepolices.model.JsonResponse;

import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class DAO_Impl implements DAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<JsonResponse> __insertionAdapterOfJsonResponse;
    private final EntityDeletionOrUpdateAdapter<JsonResponse> __deletionAdapterOfJsonResponse;
    /**
     * One converter serves both insert binding and getAll; fromJson builds a new Gson on every
     * call.
     */
    private final DataConverter __dataConverter = new DataConverter();

    public DAO_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfJsonResponse = new EntityInsertionAdapter<JsonResponse>(database) {
            @Override
            public String b() {
                // Because of OR REPLACE, an item whose descDef already exists overwrites that row
                // instead of failing, so saving the same item again updates it.
                return "INSERT OR REPLACE INTO `JsonResponse`(`JsonImages`,`file`,`titleDef`,`descDef`,`isChecked`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void d(SupportSQLiteStatement statement, JsonResponse value) {
                DataConverter converter = __dataConverter;
                List<JsonImages> images = value.JsonImages;
                String _tmp;
                // getAll passes this column's text to fromJson, which returns null for null text
                // and an empty list for the text [] written for an empty list.
                if (images == null) {
                    _tmp = null;
                } else {
                    Gson gson = new Gson();
                    Type type = new DataConverter.ImageListType(converter).getType();
                    StringWriter writer = new StringWriter();
                    JsonWriter jsonWriter = new JsonWriter(writer);
                    // Null fields inside entries are left out of the JSON; for example, an entry
                    // whose image is null is written as {}.
                    jsonWriter.setSerializeNulls(false);
                    gson.toJson(images, type, jsonWriter);
                    _tmp = writer.toString();
                }
                // Parameters are 1-based and follow the column order of the INSERT text: 1 images,
                // 2 file, 3 titleDef, 4 descDef, 5 isChecked.
                if (_tmp == null) {
                    statement.q(1);
                } else {
                    statement.j(1, _tmp);
                }
                if (value.getFile() == null) {
                    statement.q(2);
                } else {
                    statement.j(2, value.getFile());
                }
                if (value.getTitleDef() == null) {
                    statement.q(3);
                } else {
                    statement.j(3, value.getTitleDef());
                }
                // descDef fills the NOT NULL primary-key column, so this value decides which
                // stored row an insert replaces.
                if (value.getDescDef() == null) {
                    statement.q(4);
                } else {
                    statement.j(4, value.getDescDef());
                }
                // True maps to 1 and false maps to 0, while a null flag stays null instead of
                // becoming false; getAll reverses this mapping.
                Integer _tmp_1 = null;
                if (value.getIsChecked() != null)

                    _tmp_1 = value.getIsChecked() ? 1 : 0;
                if (_tmp_1 == null) {
                    statement.q(5);
                } else {
                    statement.I(5, _tmp_1);
                }

            }
        };
        this.__deletionAdapterOfJsonResponse = new EntityDeletionOrUpdateAdapter<JsonResponse>(database) {
            @Override
            public String b() {
                // Rows are matched only by descDef, so deleting an item removes the row with the
                // same description, whatever its other fields hold.
                return "DELETE FROM `JsonResponse` WHERE `descDef` = ?";
            }
        };

    }

    @Override
    public void insert(JsonResponse... responses) {
        // o() is reached only when every item has been bound and executed without throwing; g()
        // runs in the finally either way.
        this.__db.c();
        try {
            EntityInsertionAdapter<JsonResponse> adapter = this.__insertionAdapterOfJsonResponse;
            SupportSQLiteStatement statement = adapter.a();
            try {
                // All items reuse the single statement taken from the adapter. An empty call runs
                // no iterations but still goes through c(), o() and g(). A null element throws
                // NullPointerException in d() at value.JsonImages, which skips o().
                for (JsonResponse value : responses) {
                    adapter.d(statement, value);
                    statement.Q();
                }
            } finally {
                // The statement goes back through c(statement) even when binding throws, and this
                // happens before the outer finally.
                adapter.c(statement);
            }
            this.__db.o();
        } finally {
            this.__db.g();
        }

    }

    @Override
    public void delete(JsonResponse... responses) {
        this.__db.c();
        try {
            SharedSQLiteStatement adapter = this.__deletionAdapterOfJsonResponse;
            SupportSQLiteStatement statement = adapter.a();
            try {
                // Each item binds only parameter 1 and then m() is called on the shared statement;
                // an empty array runs no iterations.
                for (JsonResponse value : responses) {
                    if (value.getDescDef() == null) {
                        statement.q(1);
                    } else {
                        statement.j(1, value.getDescDef());
                    }
                    statement.m();
                }
            } finally {
                adapter.c(statement);
            }
            this.__db.o();
        } finally {
            this.__db.g();
        }

    }

    @Override
    public List<JsonResponse> getAll() {
         // The query takes every column of every row with no bound arguments, and since it has no
         // ORDER BY, the row order is not specified.
         RoomSQLiteQuery _statement = RoomSQLiteQuery.x("Select * from JsonResponse", 0);
         Cursor _cursor = this.__db.n(_statement, null);
         try {
             // Column indexes are looked up by name once before the loop; getColumnIndexOrThrow
             // throws IllegalArgumentException if a column is absent.
             int _cursorIndexOfJsonImages = _cursor.getColumnIndexOrThrow("JsonImages");
             int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
             int _cursorIndexOfTitleDef = _cursor.getColumnIndexOrThrow("titleDef");
             int _cursorIndexOfDescDef = _cursor.getColumnIndexOrThrow("descDef");
             int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("isChecked");
             // The list is presized to the row count, so it does not grow while it is filled.
             final List<JsonResponse> _result = new ArrayList<JsonResponse>(_cursor.getCount());
             while (_cursor.moveToNext()) {
                 final JsonResponse _item;
                 _item = new JsonResponse();
                 final String _tmp;
                 _tmp = _cursor.getString(_cursorIndexOfJsonImages);

                 final List<JsonImages> _tmp_1;
                 // Malformed JSON in this column makes fromJson throw JsonSyntaxException, which
                 // leaves getAll after the finally block closes the cursor.
                 _tmp_1 = __dataConverter.fromJson(_tmp);
                 _item.JsonImages = _tmp_1;
                 final String _tmpFile;
                 _tmpFile = _cursor.getString(_cursorIndexOfFile);
                 _item.setFile(_tmpFile);
                 final String _tmpTitleDef;
                 _tmpTitleDef = _cursor.getString(_cursorIndexOfTitleDef);
                 _item.setTitleDef(_tmpTitleDef);
                 final String _tmpDescDef;
                 _tmpDescDef = _cursor.getString(_cursorIndexOfDescDef);
                 _item.setDescDef(_tmpDescDef);
                 final Boolean _tmpIsChecked;
                 final Integer _tmp_2;

                 // isNull is checked first so that a null flag comes back as null instead of being
                 // read as a number.
                 if (_cursor.isNull(_cursorIndexOfIsChecked)) {
                     _tmp_2 = null;
                 } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
                 }
                 // For example, a stored 1 or 2 gives true, 0 gives false, and null gives null.
                 _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
                 _item.setIsChecked(_tmpIsChecked);
                 _result.add(_item);
             }
             return _result;

        } finally {

            // The cursor is closed and U() is called on the query even when mapping a row throws.
            _cursor.close();
            _statement.U();
        }
    }
}
