/*
 * Toggles a home row's favorite state: it flips the response's checked flag, swaps the button icon
 * and deletes or inserts the fragment's itemList entry at the captured position through the
 * favorites DAO, with a toast either way. Unlike the favorites-screen toggle, the home list keeps
 * the row, so no item is removed and no adapter is notified.
 */
package app.list;

import android.view.View;
import android.widget.Toast;

import app.main.ui.HomeFragment;

import com.evvenia.mcpepolices.R;
import com.evvenia.mcpepolices.model.JsonResponse;
import com.evvenia.mcpepolices.roomdb.AppDatabase;

public class HomeFavoriteToggleListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final JsonResponse response;
    public final HomeAdapter.HomeViewHolder holder;
    public final int position;

    public HomeFavoriteToggleListener(HomeAdapter adapter, JsonResponse response,
                          HomeAdapter.HomeViewHolder holder, int position) {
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
            holder.favoriteButton.setImageResource(
                    R.drawable.ic_favorite_uncheck);
            // The adapter's listener is cast to HomeFragment; the result of fragment.f() serves as
            // the toast's Context and is also handed to AppDatabase.getInstance.
            HomeFragment fragment = (HomeFragment) adapter.listener;
            AppDatabase.getInstance(fragment.f()).favoriteDao().delete(fragment.itemList.get(position));
            Toast.makeText(fragment.f(), "Removed from favorite", Toast.LENGTH_SHORT).show();
        }
        // checking item and adding that to database
        else {
            response.setIsChecked(true);
            holder.favoriteButton.setImageResource(R.drawable.ic_favorite_check);
            HomeFragment fragment = (HomeFragment) adapter.listener;
            AppDatabase.getInstance(fragment.f()).favoriteDao().insert(fragment.itemList.get(position));
            Toast.makeText(fragment.f(), "Added to favorite", Toast.LENGTH_SHORT).show();
        }
    }
}
