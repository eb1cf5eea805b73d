/*
 * Binds a list of DeviationItem entries to cards in a RecyclerView and turns a tap on a card's
 * name area into navigation. onCreateViewHolder inflates the card layout, and onBindViewHolder
 * fills in the title, info and image and decides whether the premium badge shows. The tap handler,
 * openDivination, either opens PremiumActivity or matches the item's display name against fixed
 * localized titles to choose a divination screen. Each divination launch goes through
 * launchIntent, which picks one of two ad managers by the country code read once in the
 * constructor. After every tap the bound position is saved in AppPrefs.
 */
package calvivan.dailymistika.ru.calvivan.adapter;

import android.app.Activity;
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

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.DeviationItem;
import calvivan.dailymistika.ru.calvivan.PremiumActivity;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.ads.AdManager;
import calvivan.dailymistika.ru.calvivan.ads.AdManager2;
import calvivan.dailymistika.ru.calvivan.divinations.BirthCardActivity;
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

public class DivinationAdapter extends RecyclerView.Adapter<DivinationAdapter.ViewHolder> {


    /**
     * Kept by reference exactly as passed in. getItemCount and onBindViewHolder read it directly,
     * so a caller that changes this list must also notify the adapter to keep the sizes and
     * positions consistent.
     */
    private ArrayList<DeviationItem> items;
    /**
     * Used for preferences, string lookups, building intents and the ad manager singletons.
     */
    private Context context;
    /**
     * Read only when obtaining the two ad managers, in the constructor and in launchIntent.
     */
    private Activity activity;
    /**
     * Reassigned by every onCreateViewHolder call, so it refers only to the most recently inflated
     * card.
     */
    private View cardView;
    /**
     * Country code from RegionHelper, read once when the adapter is built. The badge rule and
     * launchIntent both compare its lower-cased form with "ru", and the badge rule also compares
     * it with "ua". Both checks test for null first, so a missing code never throws here.
     */
    String language;

    /**
     * Singleton ad manager that launches divinations for every country code except "ru", including
     * a null code.
     */
    private AdManager launcher;

    public DivinationAdapter (ArrayList<DeviationItem> items, Context context, Activity activity) {
        this.items = items;
        // Called before anything else in the adapter reads resources through this context,
        // including the two getString lookups that openDivination compares item names against.
        CardTranslator.applyLocale(context);
        this.context = context;
        this.activity = activity;
        launcher = AdManager.getInstance(context, activity);
        language = RegionHelper.getCountryCode(context);

    }

    /**
     * Caches the child views of one inflated deviation_card layout, so each lookup by id happens
     * once per card rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView infoView;
        ImageView imageView;
        RelativeLayout nameLayout;
        ImageView premiumImage;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.deviation_name);
            infoView = itemView.findViewById(R.id.deviation_info);
            imageView = itemView.findViewById(R.id.deviation_image);
            // The name layout is the only view that this adapter gives a click listener, so taps
            // elsewhere on the card are not handled here.
            nameLayout = itemView.findViewById(R.id.div_name_layout);
            premiumImage = itemView.findViewById(R.id.premium_image);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder may be recycled from another position, so each field below is set on every
        // bind. This includes the badge visibility, which is reset to GONE when it is not needed.
        final DeviationItem item = items.get(position);

        // Бейдж премиума показывается только для премиум-элементов при выполнении условий;
        // нажатие на такой элемент открывает экран покупки.
        boolean showPremiumBadge = item.isPremium()
                && !AppPrefs.isNoAds(context)
                && AppPrefs.getBoolean(context, "IS_FIRST_TIME_USER")
                && language != null
                && !language.toLowerCase().equals("ru")
                && !language.toLowerCase().equals("ua");

        holder.titleView.setText(item.getName());
        holder.infoView.setText(item.getInfo());
        holder.imageView.setImageResource(item.getImageRes());
        // Example: a premium item with no-ads off, the first-time flag true and country "DE" shows
        // the badge. The same item with country "RU", "UA" or a null code gets GONE and opens its
        // divination directly.
        holder.premiumImage.setVisibility(showPremiumBadge ? View.VISIBLE : View.GONE);

        // The click listener captures this value, so the tap follows the same premium decision
        // that set the badge on this bind.
        final boolean isBadgeVisible = showPremiumBadge;

        // The listener captures the item and the position as they were at bind time. It passes
        // both to openDivination, which stores that position after handling the tap.
        holder.nameLayout.setOnClickListener(view -> openDivination(isBadgeVisible, item, position, view));
    }



    @Override
    @NonNull
    public DivinationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so the card's layout parameters are resolved against it.
        cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.deviation_card, parent, false);
        return new ViewHolder(cardView);
    }


    @Override
    public int getItemCount() {
        // Mirrors the current size of the shared list, so an empty list shows no cards.
        return items.size();
    }

    /**
     * The first parameter receives the badge flag, not item.isPremium(). A premium item whose
     * badge is hidden, for example for a Russian country code, therefore goes through the name
     * matching like any free item. Only the first branch whose title equals the name runs, and
     * only one screen is ever launched per tap.
     */
    private void openDivination(boolean isPremium, DeviationItem item, int position, View view) {

        if (isPremium) {
            Intent intent = new Intent(context, PremiumActivity.class);
            startActivityChecked(context, intent);
        } else {
            // Matching uses exact, case-sensitive String.equals on the display name. Two titles
            // come from string resources resolved through the context, and the rest are literal
            // titles in several languages. A name that matches none of them launches nothing,
            // though its position is still saved below.
            if (item.getName().equals(context.getString(R.string.tarot_time))) {
                launchIntent(new Intent(context, TimeDivination.class));
            } else if (item.getName().equals("Tarot \"Birth Cards\"")) {
                // Only this English literal leads to BirthCardActivity; other languages match this
                // branch only if their item name is the same text.
                launchIntent(new Intent(context, BirthCardActivity.class));
            } else if (item.getName().equals("Таро \"Гадание Да Нет\"")
                    || item.getName().equals("Tarot \"Yes/No\"")
                    || item.getName().equals("Tarot \"Sim/Não\"")
                    || item.getName().equals("Tarot \"Sí/No\"")) {
                // Four titles, in Russian, English, Portuguese and Spanish, all lead to the same
                // yes/no tarot screen.
                launchIntent(new Intent(context, YesNoTarotDivination.class));
            } else if (item.getName().equals(context.getString(R.string.tarot_star_love))) {
                launchIntent(new Intent(context, TaroLoveActivity.class));
            } else if (item.getName().equals("Таро \"Полная Чаша\"")
                    || item.getName().equals("Tarot \"Money Golden Cup\"")
                    || item.getName().equals("Tarot \"Copo Dourado de Dinheiro\"")
                    || item.getName().equals("Tarocchi \"Coppa d’oro dei Soldi\"")
                    || item.getName().equals("Tarot \"Geld Goldener Kelch\"")
                    || item.getName().equals("Tarot \"Czytanie Pieniężne\"")
                    || item.getName().equals("Tarot \"Dinero, Oro y Copa\"")
                    || item.getName().equals("タロット占い「金の盃」")
            ) {
                // Example: an item named Tarot "Dinero, Oro y Copa" reaches this branch, and
                // launchIntent then starts TaroFullCupActivity.
                launchIntent(new Intent(context, TaroFullCupActivity.class));
            } else if (item.getName().equals("Таро \"Колесница\"")
                    || item.getName().equals("Tarot \"The Chariot Spread\"")
                    || item.getName().equals("\"Tiragem A Carruagem\" de Tarot")
                    || item.getName().equals("Tarocchi \"La Stesura del Carro\"")
                    || item.getName().equals("Tarot \"Der Streitwagen-Weissagung\"")
                    || item.getName().equals("Tarot \"Rydwan\"")
                    || item.getName().equals("Tarot “Tirada El Carro\"")
                    || item.getName().equals("タロット占い「戦車」")
            ) {
                // The Spanish title here opens with a typographic quote and closes with a straight
                // one. The item name must use exactly those characters to match.
                launchIntent(new Intent(context, TaroCheriotActivity.class));
            } else if (item.getName().equals("Таро \"Расклад на работу\"")
                    || item.getName().equals("Tarot \"Career Spread\"")
                    || item.getName().equals("\"Tiragem Carreira\" de Tarot")
                    || item.getName().equals("Tarocchi \"Stesura della Carriera\"")
                    || item.getName().equals("Tarot \"Karriere-Spread\"")
                    || item.getName().equals("Tarot \"Czytanie Kariery\"")
                    || item.getName().equals("Tarot \"Tirada sobre las Carreras Profesionales\"")
                    || item.getName().equals("タロット占い「仕事運スプレッド」")
            ) {
                launchIntent(new Intent(context, TaroWorkActivity.class));
            } else if (item.getName().equals("Таро \"Расклад на неделю\"")
                    || item.getName().equals("Tarot \"Weekly Spread\"")
                    || item.getName().equals("\"Tiragem Semanal\" de Tarot")
                    || item.getName().equals("Tarocchi \"Stesura della Settimana\"")
                    || item.getName().equals("Tarot \"Wöchentlicher Weissagung\"")
                    || item.getName().equals("Tarot \"Tygodniowy\"")
                    || item.getName().equals("Tarot \"Adivinación semanal\"")
                    || item.getName().equals("タロット占い「７デイズ・スプレット」")
            ) {
                launchIntent(new Intent(context, TaroWeeklyActivity.class));
            } else if (item.getName().equals("Таро \"Подкова\"")
                    || item.getName().equals("Tarot \"Horseshoe\"")
                    || item.getName().equals("\"Ferradura\" de Tarot")
                    || item.getName().equals("Tarocchi \"Ferro di cavallo\"")
                    || item.getName().equals("Tarot \"Podkowa\"")
                    || item.getName().equals("Tarot \"Hufeisen\"")
                    || item.getName().equals("Tarot \"Herradura\"")
                    || item.getName().equals("タロット占い「ホース・シュー」")
            ) {
                // Example: both Tarot "Horseshoe" and Tarot "Podkowa" land here and open
                // PodkovaDiv.
                launchIntent(new Intent(context, PodkovaDiv.class));
            } else if (item.getName().equals("Таро \"Кельтский крест\"")
                    || item.getName().equals("Tarot \"Celtic Cross\"")
                    || item.getName().equals("\"Cruz Céltica\" de Tarot")
                    || item.getName().equals("Tarocchi \"Croce Celtica\"")
                    || item.getName().equals("Tarot \"Keltisches Kreuz\"")
                    || item.getName().equals("Tarot \"Krzyż celtycki\"")
                    || item.getName().equals("Tarot \"Cruz Celta\"")
                    || item.getName().equals("タロット「ケルト十字」")
                    ) {
                launchIntent(new Intent(context, TaroKeltCrossDiv.class));
            } else if (item.getName().equals("Общий Расклад")) {
                // Only a Russian title opens GeneralDivination. From here on, several branches
                // accept a single Russian name, while others also accept English, Portuguese or
                // German titles.
                launchIntent(new Intent(context, GeneralDivination.class));
            } else if (item.getName().equals("Ленорман \"Одна Карта\"")
                    || item.getName().equals("Lenormand \"Card of The Day\"")
                    || item.getName().equals("\"Carta do Dia\" Lenormand")) {
                launchIntent(new Intent(context, LenormanOneCardActivity.class));
            } else if (item.getName().equals("Ленорман \"Две Карты\"")) {
                // Only the Russian title is checked for this two-card screen.
                launchIntent(new Intent(context, Lenorman2CardsActivity.class));}
            else if (item.getName().equals("Ленорман \"Расклад Крест\"")
                    || item.getName().equals("Lenormand \"Cross Spread\"")
                    || item.getName().equals("\"Tiragem de Cruz\" Lenormand")) {
                launchIntent(new Intent(context, LenormanCross.class));
            } else if (item.getName().equals("Ленорман \"Четыре карты\"")
                    || item.getName().equals("Lenormand \"Four Cards\"")
                    || item.getName().equals("\"Quatro Cartas\" Lenormand")) {
                launchIntent(new Intent(context, Lenorman4Cards.class));
            } else if (item.getName().equals("Ленорман \"Гармония любви\"")
                    || item.getName().equals("Lenormand \"Love Harmony\"")
                    || item.getName().equals("\"Harmonia do Amor\" Lenormand")) {
                launchIntent(new Intent(context, LenormanLoveActivity.class));
            } else if (item.getName().equals("Игральные Карты \"Расклад на месяц\"")
                    || item.getName().equals("Playing Cards \"Monthly Spread\"")
                    || item.getName().equals("\"Tiragem Mensal\" de cartas de jogar")) {
                launchIntent(new Intent(context, ClassicCardsMonthActivity.class));
            } else if (item.getName().equals("Игральные Карты \"Расклад на работу\"")
                    || item.getName().equals("Playing Cards \"8 Cards Spread\"")
                    || item.getName().equals("\"Tiragem de 8 Cartas\" de cartas de jogar")) {
                launchIntent(new Intent(context, ClassicCardsWorkActivity.class));
            } else if (item.getName().equals("Игральные Карты \"Лицом к лицу\"")) {
                // This screen, like the Oracle, Domino and Book of Changes screens below, is
                // reachable only through its Russian title.
                launchIntent(new Intent(context, ClassicCardsLoveActivity.class));
            } else if (item.getName().equals("Цыганский Оракул \"Карта Дня\"")) {
                launchIntent(new Intent(context, OrakulCardOfTheDay.class));
            } else if (item.getName().equals("Цыганский Оракул \"Расклад Дня\"")) {
                launchIntent(new Intent(context, OrakulRaskladDnya.class));
            } else if (item.getName().equals("Цыганский Оракул \"Работа\"")) {
                launchIntent(new Intent(context, OrakulWork.class));
            } else if (item.getName().equals("Оракул \"Пирамида влюблённых\"")) {
                launchIntent(new Intent(context, OrakulLove.class));
            } else if (item.getName().equals("Оракул \"Жизненный поворот\"")) {
                launchIntent(new Intent(context, OrakulLife.class));
            } else if (item.getName().equals("Руны \"Судьба\"")
                    || item.getName().equals("Runes \"Destiny\"")
                    || item.getName().equals("Runen \"Schicksal\"")) {
                launchIntent(new Intent(context, RunesDestinyActivity.class));
            } else if (item.getName().equals("Руны \"Прояснение отношений\"")
                    || item.getName().equals("Runes \"Relationship\"")
                    || item.getName().equals("Runen \"Klarstellung des Beziehungsstatus\"")) {
                launchIntent(new Intent(context, RunesLoveActivity.class));
            } else if (item.getName().equals("Руны \"Карьера\"")
                    || item.getName().equals("Runen \"Karriere\"")) {
                // Career runes accept Russian and German titles; no English title is checked here.
                launchIntent(new Intent(context, RunesWorkActivity.class));
            } else if (item.getName().equals("Домино \"Перспективы отношений\"")) {
                launchIntent(new Intent(context, DominoRelations.class));
            } else if (item.getName().equals("Домино \"Расклад на неделю\"")) {
                launchIntent(new Intent(context, DominoWeekly.class));
            } else if (item.getName().equals("Домино \"На события будущего\"")) {
                launchIntent(new Intent(context, DominoFuture.class));
            } else if (item.getName().equals("Книга Перемен \"Желание\"")) {
                launchIntent(new Intent(context, BookOfChangeWishActivity.class));
            } else if (item.getName().equals("Гадание \"Книга Перемен\"")) {
                launchIntent(new Intent(context, ChangesActivity.class));
            } else if (item.getName().equals("Гадание \"Маджонг\"")) {
                launchIntent(new Intent(context, MadgongActivity.class));
            }
        }
        // Runs after both branches, so a tap that opens PremiumActivity, or one whose name matches
        // nothing, still overwrites the stored POSITION.
        AppPrefs.putInt(context, "POSITION", position);
    }

    /**
     * Every divination screen goes through here, while the premium screen bypasses it and starts
     * directly. A lower-cased code of "ru" picks AdManager2; any other code, or null, uses the
     * manager created in the constructor.
     */
    private void launchIntent(Intent intent) {
        if (language != null && language.toLowerCase().equals("ru")) {
            // The instance is fetched on every launch, with arguments in the order activity then
            // context, which is the reverse of the AdManager call in the constructor.
            AdManager2.getInstance(activity, context).startActivityWithAd(intent);
        } else {
            launcher.startActivityWithAd(intent);
        }
    }

    /**
     * Static helper that starts the intent with the given context and adds no flags. A null intent
     * returns quietly without starting anything.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        // The fixed log line is written before the null check, so it appears even when no activity
        // is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
