/*
 * Shows a list of DeviationItem cards and opens the card grid screen for the tapped one. Each row
 * displays the item's name, info text and image, and its tap listener sends the bound position as
 * the "cardsposition" extra to CardsGridActivity, started through startContextActivity on the
 * adapter's context.
 */
package calvivan.dailymistika.ru.calvivan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;

import calvivan.dailymistika.ru.calvivan.CardsGridActivity;
import calvivan.dailymistika.ru.calvivan.DeviationItem;
import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;

public class DeviationAdapter extends RecyclerView.Adapter<DeviationAdapter.DeviationViewHolder> {

        /**
         * Held by reference; its size drives getItemCount and its order decides which index each
         * row sends.
         */
        private ArrayList<DeviationItem> deviations;
        private Context context;
        private View cardView;

        public DeviationAdapter(ArrayList<DeviationItem> dataValues, Context context) {
            this.deviations = dataValues;
            this.context = context;

        }

        @Override
        @NonNull
        public DeviationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            cardView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.deviation_card, parent, false);
            return new DeviationViewHolder(cardView);
        }

        @Override
        public void onBindViewHolder(@NonNull DeviationViewHolder holder, final int position) {

            DeviationItem deviationItem = deviations.get(position);
            holder.nameView.setText(deviationItem.getName());
            holder.infoView.setText(deviationItem.getInfo());
            holder.imageView.setImageResource(deviationItem.getImageRes());

            // The position is captured at bind time and is the only data the tap carries onward.
            holder.layoutView.setOnClickListener(view -> onCardClick(position, view));

        }

        private void onCardClick(int position, View view) {
            Intent intent;
            intent = new Intent(context, CardsGridActivity.class);
            launchCardsGrid(intent, position);
        }

        private void launchCardsGrid(Intent intent, int position) {
            // Only the index is sent, not the item, so tapping the third row sends 2 and the list
            // order decides which grid opens.
            intent.putExtra("cardsposition", position);
            startContextActivity(context, intent);
        }

        @Override
        public int getItemCount() {
            // вернуть размер дата массива
            return deviations.size();
        }

        // запуск активности с логированием вызова; пустой интент игнорируется
        public static void startContextActivity(Context context, Intent intent) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context given to the constructor must be
            // an Activity for this call to succeed on Android.
            context.startActivity(intent);
        }

        // класс для инициализации вьюх дочерних у DeviationCard
        public class DeviationViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            TextView infoView;
            ImageView imageView;
            RelativeLayout layoutView;

            public DeviationViewHolder(@NonNull View itemView) {
                super(itemView);

                // все что ниже относится в DeviationCard
                nameView = itemView.findViewById(R.id.deviation_name);
                infoView = itemView.findViewById(R.id.deviation_info);
                imageView = itemView.findViewById(R.id.deviation_image);
                layoutView = itemView.findViewById(R.id.div_name_layout);
                // Looked up into a local variable only; nothing is kept on the holder.
                ImageView imagePremium = itemView.findViewById(R.id.premium_image);

            }
        }

}
