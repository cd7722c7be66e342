/*
 * Tests the favorites database through AppDatabase and its DAO. It covers storing, replacing and
 * deleting by descDef, the rollback of a multi-item insert that fails, how DataConverter handles
 * image-list JSON, and Room refusing a database file whose schema differs from the app's. Reset
 * clears the database singleton before each test, so each one builds a new instance.
 */
package com.evvenia.mcpepolices;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evvenia.mcpepolices.model.JsonImages;
import com.evvenia.mcpepolices.model.JsonResponse;
import com.evvenia.mcpepolices.roomdb.AppDatabase;
import com.evvenia.mcpepolices.roomdb.DAO;
import com.evvenia.mcpepolices.roomdb.DataConverter;
import com.google.gson.JsonParseException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FavoritesStorageTest {
    private Context context;

    @Before
    public void setUp() {
        Reset.statics();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds an unsaved item with isChecked true and one JsonImages entry per name, in the order
     * given.
     */
    private static JsonResponse item(String title, String descDef, String... images) {
        JsonResponse item = new JsonResponse();
        item.setTitleDef(title);
        item.setDescDef(descDef);
        item.setIsChecked(true);
        for (String name : images) {
            JsonImages image = new JsonImages();
            image.setImage(name);
            item.JsonImages.add(image);
        }
        return item;
    }

    private DAO dao() {
        return AppDatabase.getInstance(context).favoriteDao();
    }

    @Test
    public void storesReplacesAndDeletesFavorites() {
        // One call inserts both items. getAll returns them in insertion order here, and each
        // item's images keep their order and file names.
        dao().insert(item("One", "first", "a.png", "b.png"), item("Two", "second", "c.png"));
        List<JsonResponse> stored = dao().getAll();
        assertEquals(2, stored.size());
        JsonResponse one = stored.get(0);
        assertEquals("One", one.getTitleDef());
        assertEquals("b.png", one.JsonImages.get(1).getFileName());
        assertEquals(true, one.getIsChecked());
        assertEquals("c.png", stored.get(1).JsonImages.get(0).getFileName());

        // A second insert with descDef "first" replaces the stored row instead of adding one: the
        // count stays 2, and the replacement now comes after "Two".
        dao().insert(item("One again", "first"));
        stored = dao().getAll();
        assertEquals(2, stored.size());
        assertEquals("One again", stored.get(1).getTitleDef());

        // Delete matches on descDef alone, so an item with a different title still removes the
        // "first" row.
        dao().delete(item("Other title", "first"));
        stored = dao().getAll();
        assertEquals(1, stored.size());
        assertEquals("Two", stored.get(0).getTitleDef());
    }

    @Test
    public void aFailedItemRollsBackTheWholeCall() {
        // The second item has a null descDef, which is the primary key, so its insert throws, and
        // the first item's insert is undone too, leaving the table empty.
        assertThrows(RuntimeException.class, () -> dao().insert(item("One", "first"), item("No key", null)));
        assertTrue(dao().getAll().isEmpty());
    }

    @Test
    public void convertsOnlyWholeImageLists() {
        DataConverter converter = new DataConverter();
        // Both null and an empty string give null, while trailing text after the JSON array throws
        // instead of yielding a partial list.
        assertNull(converter.fromJson(null));
        assertNull(converter.fromJson(""));
        assertThrows(JsonParseException.class, () -> converter.fromJson("[] x"));
    }

    private void writeFile(String hash, String columns) {
        // Writes a database file by hand, under the name the app opens, with Room's master table
        // holding the given identity hash and the file's version set to 1.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("DB_NAME"), null);
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT INTO room_master_table VALUES(42, ?)", new Object[]{hash});
        db.execSQL("CREATE TABLE `JsonResponse` (" + columns + ")");
        db.setVersion(1);
        db.close();
    }

    @Test
    public void refusesFilesOfAnotherSchema() {
        // The databases directory may not exist yet, and opening a file inside it needs the
        // directory.
        context.getDatabasePath("DB_NAME").getParentFile().mkdirs();
        // A foreign identity hash makes Room reject the file before it looks at any table.
        writeFile("another", "`JsonImages` TEXT, `file` TEXT, `titleDef` TEXT, `descDef` TEXT NOT NULL, `isChecked` INTEGER, PRIMARY KEY(`descDef`)");
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> dao().getAll());
        assertTrue(refused.getMessage().contains("verify the data integrity"));

        // Both the file and the cached instance are dropped, so the second case opens a new file.
        context.deleteDatabase("DB_NAME");
        Reset.statics();
        // With the hash the app accepts, Room goes on to compare the table, which lacks the
        // isChecked column, and fails on that instead.
        writeFile("22736b9c152b2091c1c1877aa69e16da", "`JsonImages` TEXT, `file` TEXT, `titleDef` TEXT, `descDef` TEXT NOT NULL, PRIMARY KEY(`descDef`)");
        refused = assertThrows(IllegalStateException.class, () -> dao().getAll());
        assertTrue(refused.getMessage().contains("Migration didn't properly handle JsonResponse"));
    }
}
