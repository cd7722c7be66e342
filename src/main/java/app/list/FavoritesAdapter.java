/*
 * RecyclerView adapter over JsonResponse items for the favorites screen: d() inflates
 * home_list_item into a FavoritesViewHolder, and c() fills it from items at the given position.
 * Each bind loads the first image from the assets images folder, sets the texts and attaches a
 * FavoriteItemClickListener and a FavoriteToggleListener built with the same position. Those
 * listeners reach the fragment through listener, which must be a FavoritesFragment when rows are
 * clicked.
 */
package app.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.mcpepolices.R;
import com.evvenia.mcpepolices.model.JsonResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.e_2 {

    public Context context;
    /**
     * Binding reads this list, but the click listeners index the fragment's favoriteList by the
     * same position.
     */
    public List<JsonResponse> items;

    /**
     * Null until assigned elsewhere; FavoriteItemClickListener ignores clicks while it is null.
     */
    public FavoriteItemListener listener;

    public interface FavoriteItemListener
    {

    }

    public FavoritesAdapter(Context context, List<JsonResponse> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);
        return new FavoritesViewHolder(view);
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {
        FavoritesViewHolder viewHolder = (FavoritesViewHolder) holder;
        // accessing each item in the array list
        final JsonResponse response = items.get(position);

        // The asset path is images/ plus the first image's file name, e.g. images/pic.png; an
        // empty image list throws rather than being caught.
        try (InputStream inputStream = context.getAssets().open(
                "images/" + response.JsonImages.get(0).getFileName())) {
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            viewHolder.image.setImageDrawable(drawable);
        } catch (IOException e) {
            // If the image is missing, the row shows no image; its text and listeners are still set.
            viewHolder.image.setImageDrawable(null);
        }

        // heading
        viewHolder.heading.setText(response.getTitleDef());
        // description
        viewHolder.description.setText(response.getDescDef());
        // setting item click listener
        viewHolder.card.setOnClickListener(new FavoriteItemClickListener(this, position));
        // if item is checked, show it as favorite
        if (response.getIsChecked()) {
            // Only the checked case sets an icon here; an unchecked row keeps whatever icon is
            // already on the button.
            viewHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_check);
        }
        // setting click listener for checking and unchecking item
        viewHolder.favoriteButton.setOnClickListener(
                new FavoriteToggleListener(this, response, viewHolder, position));
    }

    @Override
    public int a() {
        return items.size();
    }

    /**
     * Holds the views of one home_list_item row, looked up once by id when the holder is created.
     */
    public class FavoritesViewHolder extends RecyclerView.a0 {

        public ImageView image;
        public TextView heading, description;
        public CardView card;
        public ImageView favoriteButton;

        public FavoritesViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgListItem);
            heading = itemView.findViewById(R.id.txtHeading);
            description = itemView.findViewById(R.id.txtDescription);
            card = itemView.findViewById(R.id.cardMain);
            favoriteButton = itemView.findViewById(R.id.btnFavorite);
        }
    }
}
