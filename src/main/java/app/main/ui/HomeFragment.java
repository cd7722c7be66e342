/*
 * Reads the items.json asset with Gson into a list of JsonResponse and sets each item's checked
 * flag against the stored favorites. It then shows the items in a RecyclerView built in code,
 * through a HomeAdapter whose listener is this fragment. The RecyclerView itself is the view
 * returned.
 */
package app.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.list.HomeAdapter;

import com.evvenia.mcpepolices.model.JsonResponse;
import com.evvenia.mcpepolices.roomdb.AppDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Lists the items of the assets file; the ones stored as favorites show as checked.
 */
public class HomeFragment extends Fragment implements HomeAdapter.HomeItemListener {
    public ArrayList<JsonResponse> itemList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try (Reader reader = new InputStreamReader(f().getAssets().open("items.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds JsonResponse
            // objects rather than generic maps.
            itemList = new Gson().fromJson(reader, new TypeToken<ArrayList<JsonResponse>>() {
            }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset stops view creation with an exception instead of
            // showing an empty list.
            throw new IllegalStateException("The item list can't be read", e);
        }
        // isChecked is not in the file: an item is checked when its descDef is stored.
        Set<String> stored = new HashSet<>();
        for (JsonResponse favorite : AppDatabase.getInstance(f()).favoriteDao().getAll()) {
            stored.add(favorite.getDescDef());
        }
        for (JsonResponse item : itemList) {
            // Each item is set explicitly, so it shows unchecked unless its descDef is in the set.
            // For example, with "first" stored, only the item whose descDef is "first" becomes
            // true.
            item.setIsChecked(stored.contains(item.getDescDef()));
        }
        HomeAdapter adapter = new HomeAdapter(f(), itemList);
        adapter.listener = this;
        RecyclerView list = new RecyclerView(f());
        list.setAdapter(adapter);
        return list;
    }
}
