/*
 * RecyclerView adapter for the home list: d() inflates home_list_item into a HomeViewHolder, and
 * c() fills it from items at the given position. Each bind loads the first image from the assets
 * images folder, sets the heading in the bundled font in bold, sets the description and sets the
 * favorite icon for both checked and unchecked items. It attaches a HomeFavoriteToggleListener and
 * a HomeItemClickListener that capture the bound position and reach the HomeFragment through
 * listener.
 */
package app.list;

import android.content.Context;
import android.graphics.Typeface;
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
import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.e_2 {

    public Context context;
    /**
     * Binding reads this list, while the listeners index the fragment's itemList by the same
     * position.
     */
    public ArrayList<JsonResponse> items;

    /**
     * Left null by the constructor; HomeItemClickListener does nothing while it is null.
     */
    public HomeItemListener listener;

    public interface HomeItemListener
    {

    }

    public HomeAdapter(Context context, ArrayList<JsonResponse> items) {

            this.context = context;
            this.items = items;


    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {

        HomeViewHolder viewHolder = (HomeViewHolder) holder;
        // accessing each item in the array list
        final JsonResponse response = items.get(position);

        // list item image
        // Takes the first image of the item; an empty image list throws instead of being
        // caught.
        try (InputStream inputStream = context.getAssets().open(
                "images/" + response.JsonImages.get(0).getFileName())) {
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            viewHolder.image.setImageDrawable(drawable);
        } catch (IOException e) {
            // If the image is missing, the row shows no image; its text, font and listeners are
            // still set.
            viewHolder.image.setImageDrawable(null);
        }

        // heading

        viewHolder.heading.setText(response.getTitleDef());
        // The typeface is created from assets/font/font.ttf on every bind, e.g. once for each row
        // scrolled into view.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/font.ttf");
        viewHolder.heading.setTypeface(typeface, Typeface.BOLD);

        // description
        viewHolder.description.setText(response.getDescDef());
        // setting favorite button toggle listener
        viewHolder.favoriteButton.setOnClickListener(new HomeFavoriteToggleListener(
                this, response, viewHolder, position));
        viewHolder.card.setOnClickListener(new HomeItemClickListener(this, position));
        // if item is checked as favorite, check it otherwise uncheck it
        if (response.getIsChecked()) {
            // Both branches set an icon because holders are reused, so a recycled row never keeps
            // the previous item's icon.
            viewHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_check);
        } else {
            viewHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_uncheck);
        }
    }

    @Override
    public int a() {
        // The count is the list size, so an empty list shows no rows.
        return items.size();
    }

    /**
     * Holds one row's views, found by id once when the holder is created.
     */
    public class HomeViewHolder extends RecyclerView.a0 {

        public ImageView image;
        public TextView heading, description;
        public CardView card;
        public ImageView favoriteButton;

        public HomeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgListItem);
            heading = itemView.findViewById(R.id.txtHeading);
            description = itemView.findViewById(R.id.txtDescription);
            card = itemView.findViewById(R.id.cardMain);
            favoriteButton = itemView.findViewById(R.id.btnFavorite);
        }
    }
}
