/*
 * Binds a grid of card images and names and opens a detail screen when an image is tapped. The
 * image list and the name list are read at the same position, while getItemCount counts only
 * images, so cardNames must hold at least as many entries as imageIds. displayMode chooses how
 * each name is localized for display and is also passed on to the detail screen. The detail screen
 * receives the raw name, not the localized one, and is opened through one of two ad managers
 * chosen by the device's country code.
 */
package calvivan.dailymistika.ru.calvivan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.SingleCardInfoActivity;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;

import java.util.ArrayList;

public class CardGridAdapter extends RecyclerView.Adapter<CardGridAdapter.GridHolder> {
    private ArrayList<Integer>imageIds;
    private ArrayList<String>cardNames;
    private Context context;
    private AdManager adManager;
    /**
     * Deck mode: 0, 1 and 2 each pick a localizer in onBindViewHolder, and any other value shows
     * the name unchanged. It must not be null, because the == comparisons unbox it.
     */
    private Integer displayMode;
    private Activity activity;
    public CardGridAdapter(Context context, ArrayList<Integer> imageIds, ArrayList<String> cardNames, Integer displayMode, Activity activity){
        this.context = context;
        this.imageIds = imageIds;
        this.cardNames = cardNames;
        this.displayMode = displayMode;
        this.activity = activity;
        // Fetches the shared AdManager; if one already exists, its activity is replaced with this
        // adapter's activity.
        adManager = AdManager.getInstance(context, activity);
    }

    /**
     * Passes the deck mode, the card's raw name and its image resource to the detail screen. A
     * country code of "ru", in any case, goes through AdManager2; every other code, and a
     * null one, goes through AdManager.
     */
    private void openCard(String category, int position, View view){
        Intent intent = new Intent(context, SingleCardInfoActivity.class);
        intent.putExtra("deck", displayMode);
        intent.putExtra("card", category);
        intent.putExtra("image", imageIds.get(position));
        String country = RegionHelper.getCountryCode(context);
        if (country != null && country.toLowerCase().equals("ru")) {
            AdManager2
                    .getInstance(activity, context)
                    .startActivityWithAd(intent);
        }else{
            adManager.startActivityWithAd(intent);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull GridHolder holder, int position) {
        // Glide loads the drawable resource id into the recycled ImageView, replacing whatever
        // that holder showed before.
        Glide.with(context).load(imageIds.get(position)).into(holder.image);
        String cardName = cardNames.get(position);
        if(displayMode == 0){
            holder.cardName.setText(CardTranslator.translateCard(cardName, context));
        }else if(displayMode == 1){
            holder.cardName.setText(CardTranslator.localizeLenormand(cardName, context));
        }else if(displayMode == 2){
            holder.cardName.setText(CardTranslator.localizePlaying(cardName, context));
        }else{
            holder.cardName.setText(cardName);
        }
        // The lambda captures this bind's position and raw name, and every bind sets a new
        // listener, so a recycled holder never keeps the previous card's click.
        holder.image.setOnClickListener(v -> openCard(cardName, position, v));
    }

    @NonNull
    @Override
    public GridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_grid_cell, parent, false);
        return new GridHolder(view);
    }

    @Override
    public int getItemCount() {
        return imageIds.size();
    }
    class GridHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView cardName;
        GridHolder(View view){
            super(view);
            image = view.findViewById(R.id.image_grid);
            cardName = view.findViewById(R.id.grid_card_name);
        }
    }
}
