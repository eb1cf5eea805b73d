/*
 * Runs a four-card love oracle spread. It either draws four new face-down cards or rebuilds a
 * saved spread from the "cardsinfo" intent extra, reveals each card when tapped, and replaces the
 * intro text with a result list once all four are open. The shared state is the cards list:
 * fillCardMeanings fills each card's symbol from FortuneDatabase by its bare title, and only after
 * that does each title get an "N. " prefix for display. The options menu redraws, shares or saves.
 * Saving asks for a name, encodes the cards back into the extra's format and inserts a Bookmark on
 * a background task.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.annotation.SuppressLint;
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

import calvivan.dailymistika.ru.calvivan.AppPrefs;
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
import calvivan.dailymistika.ru.calvivan.divination.CardArtLookup;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class OrakulLove extends AppCompatActivity {

    @BindView(R.id.first_card_orlove)
    ImageView firstCard;
    @BindView(R.id.second_card_orlove)
    ImageView secondCard;
    @BindView(R.id.third_card_orlove)
    ImageView thirdCard;
    @BindView(R.id.fourth_card_orlove)
    ImageView fourthCard;
    @BindView(R.id.text_init)
    TextView textInit;
    @BindView(R.id.exp_header)
    TextView expHeader;
    @BindView(R.id.exp_layout)
    RelativeLayout relative_init;
    @BindView(R.id.orlove_list)
    RecyclerView recycleList;
    @BindView(R.id.moreLayoutImage_orlove)
    ImageView mainLayoutImage;
    @BindView(R.id.toolbar_content_orlove)
    Toolbar toolbar;
    @BindView(R.id.scroll_orlove)
    ScrollView scroll;

    ArrayList<CardItem> cards;
    /**
     * Set only by refreshCardList once all four cards are open, and cleared on redraw. Share and
     * bookmark menu actions do nothing while it is false.
     */
    boolean allCardsRevealed = false;
    private Bookmark currentBookmark;
    private Calendar calendar;
    /**
     * Records whether showKeyboard toggled the soft keyboard on. hideKeyboard relies on it because
     * toggleSoftInput flips the state rather than setting it.
     */
    private boolean keyboardShown = false;

    private BookmarkDatabase bookmarkDb;

    /**
     * Assigned in onCreate and reused as the header text, the share title and the bookmark title.
     */
    String spreadTitle = "";

    /**
     * Rebuilds cards from a saved string. Example: "Anxt34Bfl12truenxt34Cnxt34Dnxt34" splits into
     * A, Bfl12true, C and D, because split drops the trailing empty piece, and B is stored as "B"
     * with the flag set. At least four pieces are required, since indexes 0 to 3 are read below.
     */
    private void parseSpread(String spread){

        cards = new ArrayList<>();

        // cards are separated by "nxt34", a card flagged as true carries the "fl12true" marker
        String spl[] = spread.split("nxt34");

        for(String s:spl){

            if(s.contains("fl12true")) cards.add(new CardItem(s.replace("fl12true",""),true,true));
            else cards.add(new CardItem(s,false,true));
        }

        setCardDescriptions();

        fillCardMeanings();

        // Art is looked up while the titles are still bare. The numbering loop below changes them,
        // and the lookup needs the bare text.
        Glide.with(this).load(CardArtLookup.fromText(cards.get(0).getTitle()).getImageId()).into(firstCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(1).getTitle()).getImageId()).into(secondCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(2).getTitle()).getImageId()).into(thirdCard);
        Glide.with(this).load(CardArtLookup.fromText(cards.get(3).getTitle()).getImageId()).into(fourthCard);

        for( int i=0; i<cards.size();i++)

            cards.get(i).setTitle( (i+1) +". "+cards.get(i).getTitle());
        // Shows the result list straight away only if every card built above reports isRevealed().
        refreshCardList();

    }

    /**
     * The typed text is passed as is, so an empty name is saved as an empty description.
     */
    private void onSpreadNameConfirmed(EditText spreadName, DialogInterface dialogInterface, int i) {

        saveSpreadBookmark(spreadName.getText().toString());

       // The dialog's dismiss listener also calls hideKeyboard after this. Because the
       // keyboardShown flag is cleared on the first call, the second call does nothing, so the
       // keyboard is not toggled back on.
       hideKeyboard();
    }

    private void onSpreadNameCancelled(DialogInterface dialogInterface, int i) {
        // Cancelling also dismisses the dialog, so the dismiss listener runs after this too.
        dialogInterface.cancel();
       hideKeyboard();
    }

    private void onSpreadNameDismissed(DialogInterface dialogInterface) {
       hideKeyboard();
    }

    /**
     * Reads only the first four cards, so cards must hold at least four items. Their titles must
     * still be bare, because they are the lookup keys for both queries.
     */
    private void fillCardMeanings(){

        FortuneDatabase fortuneDb;

        fortuneDb = FortuneDatabase.getInstance(this);
        fortuneDb.open();

        for(int i = 0; i<4;i++){

            // The symbol is the relations text, a blank line, then the image description, each
            // fetched by the card's title.
            cards.get(i).setSymbol(fortuneDb.getOracleRelations(cards.get(i).getTitle())+"\n\n"+fortuneDb.getOracleImageDescription(cards.get(i).getTitle()));

        }

        fortuneDb.close();

    }

    /**
     * Writes the format parseSpread reads: bare title, then "fl12true" when isReversed() is true,
     * then "nxt34". The regex strips a one-digit prefix, so "3. Title" becomes "Title".
     */
    private void saveSpreadBookmark(String userDesc) {
        String cardsString ="";

        for(CardItem card:cards){

            // Example: unreversed titles "1. A" and "2. B" give "Anxt34Bnxt34". A reversed "3. C"
            // adds "Cfl12truenxt34".
            cardsString+=card.getTitle().replaceAll("[0-9]. ","")+(card.isReversed() ? "fl12truenxt34":"nxt34");
        }

        // The date string is day.month.year. Calendar.MONTH is zero-based, hence the +1, so
        // January is written as 1. The calendar is captured in onCreate, so the date is when the
        // screen opened, not when it was saved.
        currentBookmark = new Bookmark(
                30,

                calendar.get(Calendar.DAY_OF_MONTH)+
                        "."+(calendar.get(Calendar.MONTH)+1)+
                        "."+calendar.get(Calendar.YEAR),
                spreadTitle,
                cardsString,
                userDesc
        );


        // The insert runs on the background thread of SaveSpreadTask. The result and the toast
        // follow in onPostExecute.
        new SaveSpreadTask(this, currentBookmark).execute();
    }

    private void showSaveSpreadDialog() {

        String country = RegionHelper.getCountryCode(this);
        boolean regionNotSupported = false;

        // The premium screen is shown instead of the name dialog only when ads are on, the
        // IS_FIRST_TIME_USER preference is true and a known country is neither ru nor ua. A null
        // country code always leads to the dialog.
        if (!(AppPrefs.isNoAds(this)) && (AppPrefs.getBoolean(this, "IS_FIRST_TIME_USER"))) {

            if (country != null) {
                if (!country.toLowerCase().equals("ru") &&
                        !country.toLowerCase().equals("ua")) {

                    regionNotSupported = true;

                }
            }

        }

        if (regionNotSupported) {
            startActivity(new Intent(this, PremiumActivity.class));
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.name_spread));

            View view = LayoutInflater.from(this).inflate(R.layout.input_div_name, null);
            EditText spreadName = view.findViewById(R.id.input);

            spreadName.requestFocus();

            // show soft keyboard
            showKeyboard();

            builder.setView(view);

            builder.setPositiveButton(getString(R.string.save), (dialogInterface, i) ->
                    onSpreadNameConfirmed(spreadName, dialogInterface, i));
            builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                onSpreadNameCancelled(dialogInterface, i);
            });

            AlertDialog dialog = builder.create();
            dialog.show();

            // The dismiss listener is set after show(). It runs after either button or a back
            // press, so the keyboard is hidden on every way out.
            dialog.setOnDismissListener(dialogInterface -> {

                onSpreadNameDismissed(dialogInterface);
            });
        }
    }

    /**
     * Position texts for the four slots in spread order. handleClicks writes the same labels when
     * a card is revealed.
     */
    private void setCardDescriptions() {

        cards.get(0).setText("Ваша роль и характеристика в отношениях");
        cards.get(1).setText("Роль и характеристика вашего партнёра");
        cards.get(2).setText("Отношения на данный момент");
        cards.get(3).setText("Возможное развитие отношений в будущем ");

    }

    /**
     * Shows the result list only when all four cards report isRevealed(). Otherwise the adapter
     * is built but not attached, and the intro text stays visible.
     */
    private void refreshCardList() {
        // A new layout manager and adapter are created on every call. The adapter is attached only
        // in the all-revealed branch.
        recycleList.setNestedScrollingEnabled(false);
        recycleList.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        recycleList.setLayoutManager(manager);
        ResultAdapter resultAdapter = new ResultAdapter(cards, this, true, true, scroll, recycleList);
        if (cards.get(0).isRevealed() && cards.get(1).isRevealed() && cards.get(2).isRevealed() && cards.get(3).isRevealed()) {

            allCardsRevealed = true;
            relative_init.setVisibility(View.INVISIBLE);
            recycleList.setVisibility(View.VISIBLE);
            recycleList.setAdapter(resultAdapter);
        }
    }


    /**
     * Puts the bookmark in the result intent under "bookmark". It does not call finish, so the
     * caller receives it only when this screen closes.
     */
    private void finishWithBookmark(Bookmark bookmark, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("bookmark", bookmark);
        // The requestCode parameter is passed to setResult as the result code. SaveSpreadTask
        // passes RESULT_FIRST_USER.
        setResult(requestCode, intent);
    }

    /**
     * Shows the spread title and the numbered position list with the intro text, on first open and
     * after each redraw.
     */
    @SuppressLint("SetTextI18n")
    private void showInitialText() {
        expHeader.setText(spreadTitle);
        textInit.setText(
                "1. Ваша роль и характеристика в отношениях\n\n" +
                        "2. Роль и характеристика вашего партнёра\n\n" +
                        "3. Отношения на данный момент\n\n" +
                        "4. Возможное развитие отношений в будущем\n\n" +
                        "Простое гадание на цыганских картах \"Пирамида влюблённых\" поможет вам лучше понять свою роль и роль вашего партнёра в " +
                        "отношениях. Так же этот расклад прояснит состояние отношений на данный момент и их возможное развитие.\n\n" +
                        "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно " +
                        "объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
    }


    /**
     * Inserts one Bookmark off the main thread. It holds the activity only through a
     * WeakReference, so a closed screen is not kept alive by the task.
     */
    private static class SaveSpreadTask extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<OrakulLove> activityRef;
        private Bookmark bookmark;

        SaveSpreadTask(OrakulLove context, Bookmark bookmark) {

            activityRef = new WeakReference<>(context);
            this.bookmark = bookmark;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            OrakulLove activity = activityRef.get();
            // If the activity is already gone, nothing is inserted and onPostExecute does nothing.
            if (activity == null) return false;
            long generatedId = activity.bookmarkDb.bookmarkDao().insert(bookmark);
            // The row id returned by the insert is stored on the bookmark, so the bookmark sent
            // back in the result carries its database id.
            bookmark.setId(generatedId);

            Log.e("ID ",  "doInBackground: " + generatedId);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {

            OrakulLove activity = activityRef.get();
            if (aBoolean && activity != null) {
                activity.finishWithBookmark(bookmark, RESULT_FIRST_USER);
                Toast.makeText(activity.getBaseContext(), R.string.div_saved, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The keyboard is shown before the dialog exists, so it appears as the dialog opens with the
     * name field focused.
     */
    public void showKeyboard(){

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        keyboardShown = true;
    }
    public void hideKeyboard(){

        // Without this guard, a second call would toggle the keyboard back on.
        if (!keyboardShown) return;
        keyboardShown = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
    }

    @OnClick({R.id.first_card_orlove, R.id.second_card_orlove, R.id.third_card_orlove, R.id.fourth_card_orlove})
    public void handleClicks(View view) {

        // Each branch reveals its card once. The isRevealed guard stops a second tap from
        // prepending another "N. ". Art is looked up before setTitle because the lookup needs the
        // bare title.
        if(view.getId()==R.id.first_card_orlove && !cards.get(0).isRevealed()){

            firstCard.setImageResource(CardArtLookup.fromText(cards.get(0).getTitle()).getImageId());
            cards.get(0).setRevealed(true);
            cards.get(0).setText("Ваша роль и характеристика в отношениях");
            cards.get(0).setTitle("1. "+cards.get(0).getTitle());
            cards.get(0).setSymbol(cards.get(0).getSymbol());
            refreshCardList();
        }
        else if(view.getId()==R.id.second_card_orlove && !cards.get(1).isRevealed()){

            secondCard.setImageResource(CardArtLookup.fromText(cards.get(1).getTitle()).getImageId());
            cards.get(1).setRevealed(true);
            cards.get(1).setText("Роль и характеристика вашего партнёра");
            cards.get(1).setTitle("2. "+cards.get(1).getTitle());
            cards.get(1).setSymbol(cards.get(1).getSymbol());
            refreshCardList();
        }
        else if(view.getId()==R.id.third_card_orlove && !cards.get(2).isRevealed()) {

            thirdCard.setImageResource(CardArtLookup.fromText(cards.get(2).getTitle()).getImageId());
            cards.get(2).setRevealed(true);
            cards.get(2).setText("Отношения на данный момент");
            cards.get(2).setTitle("3. "+cards.get(2).getTitle());
            cards.get(2).setSymbol(cards.get(2).getSymbol());
            refreshCardList();
        }
        else if(view.getId()==R.id.fourth_card_orlove && !cards.get(3).isRevealed()){

            fourthCard.setImageResource(CardArtLookup.fromText(cards.get(3).getTitle()).getImageId());
            cards.get(3).setRevealed(true);
            cards.get(3).setText("Возможное развитие отношений в будущем");
            cards.get(3).setTitle("4. "+cards.get(3).getTitle());
            cards.get(3).setSymbol(cards.get(3).getSymbol());
            // Each branch calls refreshCardList, but the list appears only on the call that
            // follows the fourth distinct card being revealed.
            refreshCardList();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Orientation is fixed to portrait, so the drawn cards are not rebuilt by a
        // rotation-driven recreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_orakul_love);
        ButterKnife.bind(this);

        // A null extra means a fresh draw. Otherwise the string is a saved spread in the format
        // written by saveSpreadBookmark.
        String parsedCards = getIntent().getStringExtra("cardsinfo");

        calendar = Calendar.getInstance();

        bookmarkDb = BookmarkDatabase.getInstance(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        spreadTitle = "Оракул \"Пирамида влюблённых\"";

        Glide.with(this).load(R.drawable.main_bg_1).into(mainLayoutImage);

        FrameLayout frameLayout = findViewById(R.id.adView_div);
        String country = RegionHelper.getCountryCode(this);


        // Only a "ru" country code uses the MaxAdView banner and AdManager2. Any other code, or a
        // null one, builds an AdView shown by AdManager in the adView_div frame.
        if(country!=null&&country.toLowerCase().equals("ru")){

            MaxAdView ad = findViewById(R.id.adView_main_applovin_more);
            new BannerAdListener(this).initBannerAds(ad);
            AdManager2 adManager2 = AdManager2.getInstance(this,this);
            adManager2.createAd();
        }else {

            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.ad_div_page_id));
            AdManager adManager = AdManager.getInstance(this, this);
            adManager.showBanner(mAdView, frameLayout);
        }



        // On a fresh draw all four slots show the card back. The list stays hidden until each card
        // is tapped.
        if(parsedCards==null) {
            firstCard.setImageResource(R.drawable.orakulbig);
            secondCard.setImageResource(R.drawable.orakulbig);
            thirdCard.setImageResource(R.drawable.orakulbig);
            fourthCard.setImageResource(R.drawable.orakulbig);


            // Four cards come from CardDeck with bare titles, so fillCardMeanings can look them up
            // before any numbering.
            cards = CardDeck.drawArtLookupCards(4);

            fillCardMeanings();

            showInitialText();
        } else parseSpread(parsedCards);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Redraw restores the fresh-draw state: scroll to top, card backs, list hidden, intro
        // visible, new cards with meanings, and allCardsRevealed cleared.
        if (id == R.id.action_refresh) {

            scroll.setScrollY(0);
            firstCard.setImageResource(R.drawable.orakulbig);
            secondCard.setImageResource(R.drawable.orakulbig);
            thirdCard.setImageResource(R.drawable.orakulbig);
            fourthCard.setImageResource(R.drawable.orakulbig);
            recycleList.setVisibility(View.GONE);
            relative_init.setVisibility(View.VISIBLE);

            cards = new ArrayList<>();
            cards = CardDeck.drawArtLookupCards(4);

            fillCardMeanings();
            allCardsRevealed = false;
            showInitialText();


            return true;
        }

        // When not all cards are revealed, share and bookmark fall through to the superclass call
        // below.
        if (id == R.id.action_share && allCardsRevealed) {
            ShareHelper.share(spreadTitle, cards, this);
        }

        if (id == R.id.action_bookmark && allCardsRevealed) {


            showSaveSpreadDialog();

        }

        // The toolbar up arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
