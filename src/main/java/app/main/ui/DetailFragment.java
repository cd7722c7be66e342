/*
 * Builds the detail screen from the JsonResponse stored under "responseModel" in arguments. The
 * title and description fill two text views. Then one ImageView per JsonImages entry is appended
 * to detailContent, in list order, each decoded from the images/ assets folder by its file name.
 */
package app.main.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvenia.mcpepolices.R;
import com.evvenia.mcpepolices.model.JsonImages;
import com.evvenia.mcpepolices.model.JsonResponse;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the title, the description and the images of the item handed under "responseModel".
 */
public class DetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        // A missing key or an object of another type makes this fail with an exception before any
        // view is filled.
        JsonResponse response = (JsonResponse) arguments.getSerializable("responseModel");
        ((TextView) view.findViewById(R.id.txtTitle)).setText(response.getTitleDef());
        ((TextView) view.findViewById(R.id.txtDetail)).setText(response.getDescDef());
        LinearLayout content = view.findViewById(R.id.detailContent);
        for (JsonImages image : response.JsonImages) {
            // The stream is closed once its image is decoded. An IOException drops only this
            // image, and the loop goes on with the next entry.
            try (InputStream inputStream = f().getAssets().open("images/" + image.getFileName())) {
                ImageView imageView = new ImageView(f());
                imageView.setImageDrawable(Drawable.createFromStream(inputStream, null));
                content.addView(imageView);
            } catch (IOException e) {
                // A missing image is left out, as the lists do.
            }
        }
        return view;
    }
}
