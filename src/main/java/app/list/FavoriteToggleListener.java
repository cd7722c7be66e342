/*
 * Toggles a favorites row between checked and unchecked, changing the response object, the button
 * icon and the database row together, with a toast for each direction. Unchecking also removes the
 * item from the fragment's favoriteList, notifies the adapters and shows the empty view once the
 * list is empty. Checking inserts fragment.favoriteList.get(position) but leaves the list
 * unchanged.
 */
package app.list;

import android.view.View;
import android.widget.Toast;

import app.main.ui.FavoritesFragment;

import com.evvenia.mcpepolices.R;
import com.evvenia.mcpepolices.model.JsonResponse;
import com.evvenia.mcpepolices.roomdb.AppDatabase;

public class FavoriteToggleListener implements View.OnClickListener {

    public final FavoritesAdapter adapter;
    public final JsonResponse response;
    public final FavoritesAdapter.FavoritesViewHolder holder;
    public final int position;

    public FavoriteToggleListener(FavoritesAdapter adapter, JsonResponse response,
                           FavoritesAdapter.FavoritesViewHolder holder, int position) {
        this.adapter = adapter;
        this.response = response;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // unchecking item and remove from database
        if (response.getIsChecked()) {
            response.setIsChecked(false);
            holder.favoriteButton.setImageResource(R.drawable.ic_favorite_uncheck);
            FavoritesFragment fragment = (FavoritesFragment) adapter.listener;
            // Delete uses the fragment's list entry at the captured position, so it must run
            // before the remove below; reversing them would delete the following item.
            AppDatabase.getInstance(fragment.f()).favoriteDao().delete(fragment.favoriteList.get(position));
            Toast.makeText(fragment.f(), "Removed from favorite", Toast.LENGTH_SHORT).show();
            fragment.favoriteList.remove(position);
            fragment.favoritesAdapter.a.b();
            // show the empty view once the last favorite is gone
            if (fragment.favoriteList.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
            // Announces that one row was removed at position so the list animates the removal.
            adapter.a.c(position, 1);
        }
        // checking item and adding that to database
        else {
            response.setIsChecked(true);
            holder.favoriteButton.setImageResource(R.drawable.ic_favorite_check);
            FavoritesFragment fragment = (FavoritesFragment) adapter.listener;
            // Position is still the one captured when this row was bound.
            AppDatabase.getInstance(fragment.f()).favoriteDao().insert(fragment.favoriteList.get(position));
            Toast.makeText(fragment.f(), "Added to favorite", Toast.LENGTH_SHORT).show();
        }
    }
}
