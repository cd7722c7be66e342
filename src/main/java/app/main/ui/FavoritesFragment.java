/*
 * Reads all stored favorites from the database when the view is created and hands that list to a
 * FavoritesAdapter, with this fragment as its listener. The list, the adapter and the empty-state
 * view are kept in fields after creation.
 */
package app.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.list.FavoritesAdapter;

import com.evvenia.mcpepolices.R;
import com.evvenia.mcpepolices.model.JsonResponse;
import com.evvenia.mcpepolices.roomdb.AppDatabase;

import java.util.List;

/**
 * Lists the stored favorites, or a text saying that there are none.
 */
public class FavoritesFragment extends Fragment implements FavoritesAdapter.FavoriteItemListener {
    public List<JsonResponse> favoriteList;
    public FavoritesAdapter favoritesAdapter;
    public View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        favoriteList = AppDatabase.getInstance(f()).favoriteDao().getAll();
        favoritesAdapter = new FavoritesAdapter(f(), favoriteList);
        favoritesAdapter.listener = this;
        RecyclerView list = view.findViewById(R.id.list);
        list.setAdapter(favoritesAdapter);
        emptyView = view.findViewById(R.id.emptyView);
        // With zero favorites the text shows over an empty list; with one or more it is GONE and
        // takes no space.
        emptyView.setVisibility(favoriteList.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
