/*
 * Runs the seven-card weekly tarot screen. It either draws seven new cards and shows them face
 * down, or rebuilds a saved spread from the "cardsinfo" extra, and in both cases fills each card's
 * meaning from FortuneDatabase in the current language. A tap on a card goes through handleClicks,
 * which loads the card's face and numbers its title, and every reveal calls setupRecycler, which
 * shows the result list and sets all_valid once all seven cards are revealed. all_valid gates
 * sharing and bookmarking from the menu, and refresh clears it along with a new draw. A bookmark
 * stores the spread as names converted through CardTranslator, in the same "nxt34" / "fl12true"
 * format that loadCards parses, and the insert runs on a background task.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.safedk.android.utils.Logger;

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.ShareHelper;
import calvivan.dailymistika.ru.calvivan.adapter.ResultAdapter;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.ads.BannerAdListener;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;
import calvivan.dailymistika.ru.calvivan.database.FortuneDatabase;
import calvivan.dailymistika.ru.calvivan.divination.TarotCard;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.spread.CareerSpreadTexts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class TaroWeeklyActivity extends AppCompatActivity {

    @BindView(R.id.card1_taro_weekly) ImageView firstCard;
    @BindView(R.id.card2_taro_weekly) ImageView secondCard;
    @BindView(R.id.card3_taro_weekly) ImageView thirdCard;
    @BindView(R.id.card4_taro_weekly) ImageView fourthCard;
    @BindView(R.id.card5_taro_weekly) ImageView fifthCard;
    @BindView(R.id.card6_taro_weekly) ImageView sixthCard;
    @BindView(R.id.card7_taro_weekly) ImageView seventhCard;

    @BindView(R.id.moreLayoutImage_taro_weekly) ImageView mainLayoutImage;
    @BindView(R.id.text_init) TextView textInit;
    @BindView(R.id.exp_header) TextView expHeader;
    @BindView(R.id.toolbar_content_taro_weekly) Toolbar toolbar;
    @BindView(R.id.taro_weekly_list) RecyclerView recycleList;
    @BindView(R.id.scroll_taro_weekly) ScrollView scroll;
    @BindView(R.id.exp_layout) RelativeLayout relative_init;

    /**
     * Set to true only in setupRecycler, once all seven cards are revealed, and cleared on
     * refresh. Until then the share and bookmark items fall through to the default menu handler.
     */
    boolean all_valid = false;
    /**
     * Captured once in onCreate, so a bookmark carries the day the screen opened, not the day it
     * was saved.
     */
    private Calendar calendar;

    /**
     * The last bookmark built by saveSpread. The background task gets this same object and writes
     * the database id into it.
     */
    private Bookmark pendingRecord;
    private BookmarkDatabase bookmarkDatabase;
    /**
     * fillMeanings, loadCards, setupRecycler and handleClicks all read positions 0 to 6 directly,
     * so this list must hold at least seven cards.
     */
    ArrayList<CardItem> cards;
    /**
     * Localized spread name, used as the header text, the share title and the bookmark title.
     */
    String title = "";

    /**
     * Read once in onCreate. It keys the meaning lookups and selects the name converter in
     * saveSpread.
     */
    private String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before setContentView, because Android rejects window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before the layout is inflated, so any locale it applies is already in effect for
        // the views created next.
        CardTranslator.applyLocale(this);
        setContentView(R.layout.activity_taro_weekly);
        // Binding needs the content view in place; before this line every @BindView field is null.
        ButterKnife.bind(this);

        // Null on a fresh open. Otherwise it holds a spread string in the format saveSpread
        // writes.
        String mystring = getIntent().getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();
        bookmarkDatabase = BookmarkDatabase.getInstance(this);
        // Installs the toolbar as the action bar, which the next three calls configure and
        // onCreateOptionsMenu fills.
        setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        language = CardTranslator.currentLanguageCode(this);
        title = this.getString(R.string.tarot_weekly);

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout adContainer = this.findViewById(R.id.adView_div);

        String uerRegion = RegionHelper.getCountryCode(this);
        // A null region counts as not "ru", so the Google banner path runs.
        boolean isRu = uerRegion != null && uerRegion.toLowerCase().equals("ru");

        // The AppLovin path uses a banner view already in the layout. The Google path creates its
        // AdView in code and hands it to AdManager together with the adContainer frame.
        if(isRu) {
            // applovin ads
            MaxAdView adView_applovin = (MaxAdView) this.findViewById(R.id.adView_main_applovin_more);
            BannerAdListener bannerAdListener = new BannerAdListener(this);
            bannerAdListener.initBannerAds(adView_applovin);
            AdManager2.getInstance(this, this).createAd();
        } else {
            // google ads
            AdView adView_gogl = new AdView(this);
            adView_gogl.setAdUnitId(this.getString(R.string.ad_div_page_id));
            AdManager.getInstance(this, this).showBanner(adView_gogl, adContainer);
        }

        // A fresh draw shows card backs and fills the meanings now, so a later tap only swaps the
        // image and marks the card revealed.
        if (mystring == null) {

            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);
            cards = CardDeck.drawReversibleCards(7);
            fillMeanings();
            showHeader();
        } else {
            loadCards(mystring);
        }

    }

    // Cards are separated by "nxt34"; a "fl12true" marker sets the card's flag.
    private void loadCards(String cards_titles) {
        // Example: "Anxt34Bfl12truenxt34" splits into "A" and "Bfl12true". String.split drops the
        // trailing empty piece left after the final separator, so two cards result and the second
        // is flagged.
        cards = new ArrayList<>();
        int i = 0;
        for (String cards_str : cards_titles.split("nxt34")) {
            if (cards_str.contains("fl12true")) {
                // The marker is removed before the title is stored, so the title can be used as a
                // card name.
                cards.add(new CardItem(cards_str.replace("fl12true", ""), true, true));
            } else {
                cards.add(new CardItem(cards_str, false, true));
            }
        }
        // Meanings are filled before any title is renumbered, because fillMeanings looks each one
        // up by the plain title.
        showSpreadText();
        fillMeanings();

        // Faces are loaded at once while the titles are still bare names, and these seven calls
        // fail if fewer than seven entries were parsed.
        Glide.with(this).load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId()).into(firstCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId()).into(secondCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId()).into(thirdCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId()).into(fourthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId()).into(fifthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId()).into(sixthCard);
        Glide.with(this).load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId()).into(seventhCard);

        // Gives each loaded card the same "N. subtitle" title that handleClicks sets; for example,
        // the third card becomes "3. " followed by its subtitle.
        for (; i < cards.size(); i++) {
            cards.get(i).setTitle((i + 1) + ". " + cards.get(i).getSubtitle());
        }
        // setupRecycler attaches the list only if every loaded card reports isRevealed().
        setupRecycler();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // Refresh turns every card face down, hides the list, shows the intro and draws again.
        // all_valid is cleared so that sharing and bookmarking wait for seven new reveals.
        if (id == R.id.action_refresh) {

            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.one_card_blue);
            secondCard.setImageResource(R.drawable.one_card_blue);
            thirdCard.setImageResource(R.drawable.one_card_blue);
            fourthCard.setImageResource(R.drawable.one_card_blue);
            fifthCard.setImageResource(R.drawable.one_card_blue);
            sixthCard.setImageResource(R.drawable.one_card_blue);
            seventhCard.setImageResource(R.drawable.one_card_blue);

            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            cards = CardDeck.drawReversibleCards(7);
            fillMeanings();
            all_valid = false;
            showHeader();
            return true;
        } else if (id == R.id.action_share && all_valid) {
            ShareHelper.share(title, cards, this);
        } else if (id == R.id.action_bookmark && all_valid) {
            showBookmarkDialog();
        } else if (id == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void onSaveClicked(EditText editText, DialogInterface dialog, int id) {
        // Saves under whatever text the field holds, including an empty name.
        saveSpread(editText.getText().toString());
    }

    private void onCancelClicked(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    private void onDismissed(DialogInterface dialog) {
        toggleKeyboardImplicit();
    }

    private void fillMeanings() {
        // Titles are localized first because the lookup below is keyed by title and the same
        // language code.
        CardTranslator.localizeTarotCards(cards, language);
        FortuneDatabase db = FortuneDatabase.getInstance(this);
        // The database is opened around the seven lookups and closed right after them.
        db.open();
        for (int i = 0; i < 7; i++) {
            cards.get(i).setSymbol(db.getTarotCardField(cards.get(i).getTitle(), language));
        }
        db.close();
    }

    private void saveSpread(String spreadName) {
        String savedSpread = "";
        String separator;
        for (CardItem cardItem: cards) {
            // Strips the "N. " numbering, then turns the name into its Russian form with the
            // converter for the current language. "ru" names are kept as they are, and any
            // language not listed goes through the English converter.
            savedSpread += language.equals("ru") ? cardItem.getTitle().replaceAll("[0-9]. ", "") :
                    language.equals("pt") ? CardTranslator.tarotPtToRu(cardItem.getTitle().replaceAll("[0-9]. ", "")) :
                            language.equals("es") ? CardTranslator.spanishTarotToRu(cardItem.getTitle().replaceAll("[0-9]. ", "")) :
                                    language.equals("it") ? CardTranslator.tarotItToRu(cardItem.getTitle().replaceAll("[0-9]. ", "")) :
                                            language.equals("de") ? CardTranslator.tarotDeToRu(cardItem.getTitle().replaceAll("[0-9]. ", "")) :
                                                    language.equals("pl") ? CardTranslator.tarotPlToRu(cardItem.getTitle().replaceAll("[0-9]. ", "")) :
                                                            language.equals("ja") ? CardTranslator.tarotJaToRu(cardItem.getTitle().replaceAll("[0-9]. ", "")) :
                                                                    CardTranslator.tarotEnToRuName(cardItem.getTitle().replaceAll("[0-9]. ", ""));
            // A reversed card gets "fl12true" right after its name, and every card, the last one
            // included, ends with "nxt34"; loadCards relies on both.
            separator = cardItem.isReversed() ? "fl12true" : "";
            savedSpread += separator + "nxt34";
        }
        // The date is written as day.month.year, with one added to Calendar.MONTH because it
        // counts from zero.
        pendingRecord = new Bookmark(6, calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." +
                calendar.get(Calendar.YEAR), title, savedSpread, spreadName);
        // The insert runs off the main thread, and its outcome is applied later in onPostExecute.
        new SaveSpreadTask(this, pendingRecord).execute();
    }

    private void showBookmarkDialog() {
        String uerRegion = RegionHelper.getCountryCode(this);
        // The premium screen replaces the naming dialog only when ads are on, the first-time flag
        // is set, and the region is known and neither "ru" nor "ua". A null region always leads to
        // the dialog.
        boolean shouldShowPremium = !AppPrefs.isNoAds(this).booleanValue()
                && AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER").booleanValue()
                && uerRegion != null
                && !uerRegion.toLowerCase().equals("ru")
                && !uerRegion.toLowerCase().equals("ua");
        if (shouldShowPremium) {
            Intent intent = new Intent(this, PremiumActivity.class);
            startActivitySafely(this, intent);

        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getString(R.string.name_spread));
            LayoutInflater inflater = LayoutInflater.from(this);
            View child = inflater.inflate(R.layout.input_div_name, null);
            final EditText editText = child.findViewById(R.id.input);
            editText.requestFocus();
            // The soft keyboard is toggled, not shown or hidden outright, so each call flips its
            // current state. The dismiss handler, reached after save or cancel too, toggles it again.
            toggleKeyboardForced();
            alertDialogBuilder.setView(child);
            // Only the positive button saves; cancel just closes the dialog.
            alertDialogBuilder.setPositiveButton(getString(R.string.save), (dialog, id) -> onSaveClicked(editText, dialog, id));
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, id) -> onCancelClicked(dialog, id));
            Dialog dialog = alertDialogBuilder.create();
            dialog.show();
            dialog.setOnDismissListener(dialog1 -> onDismissed(dialog1));
        }
    }

    private void showSpreadText() {
        // Fills the intro text from the current cards and language. It is called again after each
        // redraw and when the list appears.
        CareerSpreadTexts.fillWeekdaysAndGuide(language, cards, textInit, this);
    }

    /**
     * This is called after every reveal. The adapter is attached and all_valid becomes true only
     * once all seven cards report isRevealed().
     */
    private void setupRecycler() {
        // Nested scrolling is off so the list moves with the surrounding ScrollView, which the
        // adapter also receives.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(layoutManager);
        // A new adapter is built on every call but attached only when the check below passes.
        ResultAdapter adapter_check = new ResultAdapter(cards,this,true, scroll, recycleList);
        if (cards.get(0).isRevealed() &&
                cards.get(1).isRevealed() &&
                cards.get(2).isRevealed() &&
                cards.get(3).isRevealed() &&
                cards.get(4).isRevealed() &&
                cards.get(5).isRevealed() &&
                cards.get(6).isRevealed()) {
            all_valid = true;
            showSpreadText();
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(adapter_check);

        }
    }

    /**
     * Static, holding only a WeakReference, so a pending save keeps no strong hold on the
     * activity. If the activity is already gone when the background step starts, nothing is
     * inserted.
     */
    private static class SaveSpreadTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<TaroWeeklyActivity> activityRef;
        private Bookmark record;

        SaveSpreadTask(TaroWeeklyActivity activity, Bookmark record) {
            activityRef = new WeakReference<>(activity);
            this.record = record;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            TaroWeeklyActivity activity = activityRef.get();
            if (activity == null) {
                return false;
            }
            // The returned id is copied into the same Bookmark that later travels in the result
            // Intent.
            long ID = activity.bookmarkDatabase.bookmarkDao().insert(this.record);
            record.setId(ID);
            Log.e("ID ", "doInBackground: " + ID);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            TaroWeeklyActivity activity = activityRef.get();
            // Runs on the main thread. A failed or abandoned save shows no toast and sets no
            // result.
            if (result && activity != null) {
                activity.finishWithResult(this.record, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only sets the result, and the screen stays open; the caller receives the bookmark when this
     * activity later finishes. The value passed as requestCode becomes the result code.
     */
    private void finishWithResult(Bookmark record, int requestCode) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("bookmark", record);
        setResult(requestCode, resultIntent);
    }

    @SuppressLint("SetTextI18n")
    private void showHeader() {
        expHeader.setText(title);
        showSpreadText();
    }

    /**
     * Called from onDismissed to flip the keyboard back after the toggle made when the dialog
     * opened.
     */
    public void toggleKeyboardImplicit() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Flips the keyboard with SHOW_FORCED as the naming dialog opens, so the input gets a keyboard
     * without a tap.
     */
    public void toggleKeyboardForced() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Each card is revealed once, because the isRevealed() guard ignores later taps. The face
     * image is loaded from the bare title before setTitle replaces it with the numbered subtitle,
     * so that order must stay.
     */
    @OnClick({R.id.card1_taro_weekly, R.id.card2_taro_weekly, R.id.card3_taro_weekly, R.id.card4_taro_weekly,
            R.id.card5_taro_weekly, R.id.card6_taro_weekly, R.id.card7_taro_weekly})
    public void handleClicks(View view) {
        // Card ids map to list positions in order, card1 to index 0 through card7 to index 6, and
        // the number in each title is that position plus one.
        if (view.getId() == R.id.card1_taro_weekly) {
            if (!cards.get(0).isRevealed()) {
                Glide.with(this)
                        .load(TarotCard.fromName(cards.get(0).getTitle()).getDrawableId())
                        .into(firstCard);
                cards.get(0).setRevealed(true);
                cards.get(0).setTitle("1. " + cards.get(0).getSubtitle());
                cards.get(0).setSymbol(cards.get(0).getSymbol());
                // Whichever tap is the seventh reveal makes setupRecycler's check pass and shows
                // the list; earlier taps only reset the layout manager.
                setupRecycler();
            }
        } else if (view.getId() == R.id.card2_taro_weekly) {
            if (!cards.get(1).isRevealed()) {
                Glide.with(this)
                        .load(TarotCard.fromName(cards.get(1).getTitle()).getDrawableId())
                        .into(secondCard);
                cards.get(1).setRevealed(true);
                cards.get(1).setTitle("2. " + cards.get(1).getSubtitle());
                cards.get(1).setSymbol(cards.get(1).getSymbol());
                setupRecycler();
            }
        } else if (view.getId() == R.id.card3_taro_weekly) {
            if (!cards.get(2).isRevealed()) {
                Glide.with(this)
                        .load(TarotCard.fromName(cards.get(2).getTitle()).getDrawableId())
                        .into(thirdCard);
                cards.get(2).setRevealed(true);
                cards.get(2).setTitle("3. " + cards.get(2).getSubtitle());
                cards.get(2).setSymbol(cards.get(2).getSymbol());
                setupRecycler();
            }
        } else if (view.getId() == R.id.card4_taro_weekly) {
            if (!cards.get(3).isRevealed()) {
                Glide.with(this)
                        .load(TarotCard.fromName(cards.get(3).getTitle()).getDrawableId())
                        .into(fourthCard);
                cards.get(3).setRevealed(true);
                cards.get(3).setTitle("4. " + cards.get(3).getSubtitle());
                cards.get(3).setSymbol(cards.get(3).getSymbol());
                setupRecycler();
            }
        } else if (view.getId() == R.id.card5_taro_weekly) {
            if (!cards.get(4).isRevealed()) {
                Glide.with(this)
                        .load(TarotCard.fromName(cards.get(4).getTitle()).getDrawableId())
                        .into(fifthCard);
                cards.get(4).setRevealed(true);
                cards.get(4).setTitle("5. " + cards.get(4).getSubtitle());
                cards.get(4).setSymbol(cards.get(4).getSymbol());
                setupRecycler();
            }
        } else if (view.getId() == R.id.card6_taro_weekly) {
            if (!cards.get(5).isRevealed()) {
                Glide.with(this)
                        .load(TarotCard.fromName(cards.get(5).getTitle()).getDrawableId())
                        .into(sixthCard);
                cards.get(5).setRevealed(true);
                cards.get(5).setTitle("6. " + cards.get(5).getSubtitle());
                cards.get(5).setSymbol(cards.get(5).getSymbol());
                setupRecycler();
            }
        } else if (view.getId() == R.id.card7_taro_weekly) {
            if (!cards.get(6).isRevealed()) {
                Glide.with(this)
                        .load(TarotCard.fromName(cards.get(6).getTitle()).getDrawableId())
                        .into(seventhCard);
                cards.get(6).setRevealed(true);
                cards.get(6).setTitle("7. " + cards.get(6).getSubtitle());
                cards.get(6).setSymbol(cards.get(6).getSymbol());
                setupRecycler();
            }
        }
    }

    /**
     * Writes a fixed trace line to the log, then starts the activity. A null intent is dropped
     * after the log line.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
