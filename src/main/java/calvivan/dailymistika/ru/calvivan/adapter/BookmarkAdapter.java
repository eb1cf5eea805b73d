/*
 * Binds saved bookmarks to RecyclerView rows and turns a row tap into either the launch of a
 * stored divination screen or, after a confirm dialog, its deletion. onBindViewHolder fills each
 * row from the Bookmark at that position, picks an icon by matching words in the divination name,
 * and attaches open and delete listeners that capture the bound position. Opening maps the
 * bookmark's integer content code to an activity class, attaches the saved card array and starts
 * it through one of two ad managers chosen by region. Deletion removes the item from the shared
 * list and refreshes at once, then deletes the database row on background threads and refreshes
 * again on the UI thread.
 */
package calvivan.dailymistika.ru.calvivan.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.divinations.BookOfChangeWishActivity;
import calvivan.dailymistika.ru.calvivan.divinations.ChangesActivity;
import calvivan.dailymistika.ru.calvivan.divinations.ClassicCardsLoveActivity;
import calvivan.dailymistika.ru.calvivan.divinations.ClassicCardsMonthActivity;
import calvivan.dailymistika.ru.calvivan.divinations.ClassicCardsWorkActivity;
import calvivan.dailymistika.ru.calvivan.divinations.DominoFuture;
import calvivan.dailymistika.ru.calvivan.divinations.DominoRelations;
import calvivan.dailymistika.ru.calvivan.divinations.DominoWeekly;
import calvivan.dailymistika.ru.calvivan.divinations.GeneralDivination;
import calvivan.dailymistika.ru.calvivan.divinations.Lenorman2CardsActivity;
import calvivan.dailymistika.ru.calvivan.divinations.Lenorman4Cards;
import calvivan.dailymistika.ru.calvivan.divinations.LenormanCross;
import calvivan.dailymistika.ru.calvivan.divinations.LenormanLoveActivity;
import calvivan.dailymistika.ru.calvivan.divinations.LenormanOneCardActivity;
import calvivan.dailymistika.ru.calvivan.divinations.MadgongActivity;
import calvivan.dailymistika.ru.calvivan.divinations.OrakulCardOfTheDay;
import calvivan.dailymistika.ru.calvivan.divinations.OrakulLife;
import calvivan.dailymistika.ru.calvivan.divinations.OrakulLove;
import calvivan.dailymistika.ru.calvivan.divinations.OrakulRaskladDnya;
import calvivan.dailymistika.ru.calvivan.divinations.OrakulWork;
import calvivan.dailymistika.ru.calvivan.divinations.PodkovaDiv;
import calvivan.dailymistika.ru.calvivan.divinations.RunesDestinyActivity;
import calvivan.dailymistika.ru.calvivan.divinations.RunesLoveActivity;
import calvivan.dailymistika.ru.calvivan.divinations.RunesWorkActivity;
import calvivan.dailymistika.ru.calvivan.divinations.TaroCheriotActivity;
import calvivan.dailymistika.ru.calvivan.divinations.TaroFullCupActivity;
import calvivan.dailymistika.ru.calvivan.divinations.TaroKeltCrossDiv;
import calvivan.dailymistika.ru.calvivan.divinations.TaroLoveActivity;
import calvivan.dailymistika.ru.calvivan.divinations.TaroWeeklyActivity;
import calvivan.dailymistika.ru.calvivan.divinations.TaroWorkActivity;
import calvivan.dailymistika.ru.calvivan.divinations.TimeDivination;
import calvivan.dailymistika.ru.calvivan.divinations.YesNoTarotDivination;

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {

        /**
         * The caller's list is stored by reference, not copied, so removals made in
         * onDeleteConfirmed also shrink the list the caller holds.
         */
        private ArrayList<Bookmark> bookmarks;
        /**
         * Must be an Activity: deleteFromDatabase casts it to Activity to post its refresh, and
         * confirmDelete builds its dialog from it.
         */
        private Context context;
        private Activity activity;
        /**
         * Overwritten by every onCreateViewHolder call, so it only ever refers to the most
         * recently inflated row.
         */
        private View cardView;
        /**
         * Shared singleton obtained from getInstance; deleteFromDatabase uses its bookmark DAO.
         */
        private BookmarkDatabase database;
        /**
         * Starts divinations when the region check in launchDivination does not match "ru"; that
         * method shadows this field with a local AdManager2 for the "ru" case.
         */
        private AdManager launcher;

        public BookmarkAdapter(ArrayList<Bookmark> dataValues, Context context, Activity activity) {
            this.bookmarks = dataValues;
            this.context = context;
            this.activity = activity;
            database = BookmarkDatabase.getInstance(context);
            launcher = AdManager.getInstance(context, activity);

            // Called only for its effect; any returned value is discarded.
            CardTranslator.currentLanguageCode(context);

        }

        @Override
        @NonNull
        public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the layout's params resolve.
            cardView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bookmark_card, parent, false);
            return new BookmarkViewHolder(cardView);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull BookmarkViewHolder holder, final int position) {
            // This is the adapter position at bind time; both listeners below capture it and the
            // bookmark, so they stay tied to this bind until the row is rebound.
            Bookmark bookmark = bookmarks.get(position);
            String divName = bookmark.getDivName();
            holder.nameView.setText(bookmark.getDate());
            // The info line joins the name and the user's description with " - ", for example a
            // name "Tarot" and description "work" gives "Tarot - work".
            holder.infoView.setText(divName + " - " + bookmark.getUserDesc());

            // Branches are tested in order with case-sensitive substring checks, so the first
            // match wins: a name holding both "Tarot" and "Rune" gets the first image. The last
            // two keyword branches match only Russian words, and a name matching nothing gets the
            // final fallback image.
            if (divName.contains("Таро") || divName.contains("Tarot") || divName.contains("Tarocchi")) {
                holder.imageView.setImageResource(2131231418);
            } else if (divName.contains("Ленорман") || divName.contains("Lenormand")) {
                holder.imageView.setImageResource(2131231420);
            } else if (divName.contains("Карты") || divName.contains("Playing Cards") || divName.contains("jogar")) {
                holder.imageView.setImageResource(2131231419);
            } else if (divName.contains("Руны") || divName.contains("Rune")) {
                holder.imageView.setImageResource(2131231422);
            } else if (divName.contains("Домино")) {
                holder.imageView.setImageResource(2131231123);
            } else if (divName.contains("Оракул")) {
                holder.imageView.setImageResource(2131231333);
            } else {
                holder.imageView.setImageResource(2131231423);
            }

            // Delete goes through a confirm dialog first; tapping anywhere on the row's layout
            // opens the divination.
            holder.deleteView.setOnClickListener(view -> onDeleteClick(bookmark, position, view));
            holder.layoutView.setOnClickListener(view -> onOpenClick(bookmark, position, view));
        }

        private void onDeleteClick(Bookmark bookmark, int position, View view) {
            confirmDelete(bookmark, position);
        }

        /**
         * Content codes 0 through 31 each map to exactly one activity class; any other value
         * matches no branch, so the tap does nothing.
         */
        private void onOpenClick(Bookmark bookmark, int position, View view) {
            Intent intent;
            if (bookmark.getContent() == 0) {
                intent = new Intent(context, TimeDivination.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 1) {
                intent = new Intent(context, YesNoTarotDivination.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 2) {
                intent = new Intent(context, TaroLoveActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 3) {
                intent = new Intent(context, TaroFullCupActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 4) {
                intent = new Intent(context, TaroCheriotActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 5) {
                intent = new Intent(context, TaroWorkActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 6) {
                intent = new Intent(context, TaroWeeklyActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 7) {
                intent = new Intent(context, PodkovaDiv.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 8) {
                intent = new Intent(context, TaroKeltCrossDiv.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 9) {
                intent = new Intent(context, GeneralDivination.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 10) {
                intent = new Intent(context, LenormanOneCardActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 11) {
                intent = new Intent(context, Lenorman2CardsActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 12) {
                intent = new Intent(context, LenormanCross.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 13) {
                intent = new Intent(context, Lenorman4Cards.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 14) {
                intent = new Intent(context, LenormanLoveActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 15) {
                intent = new Intent(context, ClassicCardsMonthActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 16) {
                intent = new Intent(context, ClassicCardsWorkActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 17) {
                intent = new Intent(context, ClassicCardsLoveActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 18) {
                intent = new Intent(context, RunesDestinyActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 19) {
                intent = new Intent(context, RunesLoveActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 20) {
                intent = new Intent(context, RunesWorkActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 21) {
                intent = new Intent(context, BookOfChangeWishActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 22) {
                intent = new Intent(context, ChangesActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 23) {
                intent = new Intent(context, MadgongActivity.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 24) {
                intent = new Intent(context, DominoRelations.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 25) {
                intent = new Intent(context, DominoWeekly.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 26) {
                intent = new Intent(context, DominoFuture.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 27) {
                intent = new Intent(context, OrakulCardOfTheDay.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 28) {
                intent = new Intent(context, OrakulRaskladDnya.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 29) {
                intent = new Intent(context, OrakulWork.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 30) {
                intent = new Intent(context, OrakulLove.class);
                launchDivination(intent, position);
            } else if (bookmark.getContent() == 31) {
                intent = new Intent(context, OrakulLife.class);
                launchDivination(intent, position);
            }
        }

        /**
         * AsyncTask.execute queues the runnable on AsyncTask's default background executor,
         * keeping the blocking DAO call off the UI thread.
         */
        private void deleteInBackground(Bookmark bookmark) {
            AsyncTask.execute(() -> deleteFromDatabase(bookmark));
        }

        /**
         * Runs on a background thread; the adapter notification is posted back with runOnUiThread
         * because RecyclerView notifications must happen on the main thread.
         */
        private void deleteFromDatabase(Bookmark bookmark) {
            database.bookmarkDao().delete(bookmark);
            ((Activity) context).runOnUiThread(() -> notifyDataSetChanged());
        }

        /**
         * The card array is read again from the list at the captured position and passed under the
         * "cardsinfo" extra for the opened screen.
         */
        private void launchDivination(Intent intent, int position) {
            intent.putExtra("cardsinfo", bookmarks.get(position).getCardArray());
            String getLanguage = RegionHelper.getCountryCode(context);
            // The country code is lower-cased before comparing, so "RU" and "ru" both take the
            // AdManager2 path; a null code or any other value uses the AdManager field.
            if (getLanguage != null && getLanguage.toLowerCase().equals("ru")) {
                AdManager2 launcher = AdManager2.getInstance(activity, context);
                launcher.startActivityWithAd(intent);
            } else {
                launcher.startActivityWithAd(intent);
            }
        }

        @Override
        public int getItemCount() {
            // Reflects the live list, so a removal in onDeleteConfirmed drops the row on the next
            // layout pass.
            return bookmarks.size();
        }

        // класс для инициализации вьюх дочерних у bookmark_card
        public class BookmarkViewHolder extends RecyclerView.ViewHolder {

            /**
             * Shows the bookmark's date, despite the field name.
             */
            TextView nameView;
            TextView infoView;
            ImageView imageView;
            RelativeLayout layoutView;
            ImageView deleteView;

            public BookmarkViewHolder(@NonNull View itemView) {
                super(itemView);

                // Views are looked up once per holder and reused on every rebind.
                nameView = itemView.findViewById(R.id.book_name);
                infoView = itemView.findViewById(R.id.book_info);
                imageView = itemView.findViewById(R.id.book_image);
                layoutView = itemView.findViewById(R.id.book_layout);
                deleteView = itemView.findViewById(R.id.delete_book);

            }
        }

        /**
         * The dialog text comes from string resources, so it follows the app's locale; Cancel only
         * dismisses, leaving both the list and the database untouched.
         */
        private void confirmDelete(Bookmark bookmark, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String title = context.getString(R.string.delete_div);
            String message = context.getString(R.string.are_you_sure);
            String positive = context.getString(R.string.yes);
            String negative = context.getString(R.string.cancel);

            builder.setTitle(title);
            builder.setMessage(message);
            // The lambda captures the position and bookmark from the bind that created the delete
            // listener.
            builder.setPositiveButton(positive, (dialog, which) -> onDeleteConfirmed(position, bookmark, dialog, which));
            builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        /**
         * The row leaves the in-memory list and the view at once. The database row is deleted later,
         * off the UI thread, and the view is refreshed again after that delete returns.
         */
        private void onDeleteConfirmed(int position, Bookmark bookmark, DialogInterface dialog, int which) {
            // remove(int) shifts later items down, e.g. deleting index 2 of 5 moves items 3 and 4
            // to 2 and 3; the full notifyDataSetChanged rebinds every row so their listeners
            // capture the new positions.
            bookmarks.remove(position);
            notifyDataSetChanged();
            deleteAsync(bookmark);
            dialog.dismiss();
        }

        /**
         * This queues deleteInBackground, which itself queues deleteFromDatabase, so the delete
         * passes through two background tasks before reaching the DAO.
         */
        private void deleteAsync(Bookmark bookmark) {
            AsyncTask.execute(() -> deleteInBackground(bookmark));
        }

    }
