/*
 * Click handler for a favorites row that, when the adapter has a listener and the position is
 * valid, builds a DetailFragment carrying the clicked favorite and commits a transaction for it.
 */
package app.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.DetailFragment;
import app.main.ui.FavoritesFragment;

import b.m.b.r;

import com.evvenia.mcpepolices.R;

public class FavoriteItemClickListener implements View.OnClickListener {

    public final FavoritesAdapter adapter;
    public final int position;

    public FavoriteItemClickListener(FavoritesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is cast to FavoritesFragment, so any other listener type throws
        // ClassCastException; the item is read from that fragment's favoriteList, not from the
        // adapter's items.
        if ((adapter.listener != null) && (position != RecyclerView.NO_POSITION)) {
            FavoritesFragment favoritesFragment = (FavoritesFragment) adapter.listener;
            // opens the detail screen for the clicked item and adds it to the back stack
            Bundle bundle = new Bundle();
            bundle.putSerializable("responseModel", favoritesFragment.favoriteList.get(position));
            Fragment fragment = new DetailFragment();
            fragment.M(bundle);
            r fragmentManager = favoritesFragment.f().m();
            b.m.b.a_2 transaction = new b.m.b.a_2(fragmentManager);
            transaction.e(R.id.container, fragment);
            // If the transaction's h flag is false the click throws before g and i are set or c()
            // is called.
            if (!transaction.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.g = true;
            transaction.i = null;
            transaction.c();
        }
    }
}
