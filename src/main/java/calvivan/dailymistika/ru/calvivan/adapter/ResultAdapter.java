/*
 * Shows card readings in a RecyclerView nested inside a ScrollView; each row has a header, a body
 * that can be collapsed to six lines, and an optional extra paragraph. The second row (position 1)
 * also hosts an ad unless the NO_ADS preference is set: a "ru" country code loads an AppLovin
 * MREC, and otherwise, when the app language is not "ru", a Google native ad is requested into a
 * template view. Expanding and collapsing use LayoutHelper animations, and collapsing scrolls the
 * outer ScrollView back to the row. The font size is read once at construction, and a shop link
 * can be appended to every body.
 */
package calvivan.dailymistika.ru.calvivan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import calvivan.dailymistika.ru.calvivan.AppLauncher;
import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.RegionHelper;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.spread.LayoutHelper;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {
    private ArrayList<CardItem>items;
    private Context context;
    private boolean showShopLink = false;
    /**
     * Keeps one row's views plus the line limit and button text read from the freshly inflated
     * layout, so a rebind can restore them. It is also the listener of its own MREC view.
     */
    public class ResultHolder extends RecyclerView.ViewHolder implements MaxAdViewAdListener{

        TextView header, content, extraText;
        Button showMoreButton;
        TemplateView nativeAdView;
        MaxAdView mrecAdView;
        NativeAd shownNativeAd;
        int defaultMaxLines;
        CharSequence defaultButtonText;
        public ResultHolder(View view){
            super(view);
            header = view.findViewById(R.id.list_header);
            content = view.findViewById(R.id.list_content);
            extraText = view.findViewById(R.id.list_exp);
            showMoreButton = view.findViewById(R.id.btShowmore);
            nativeAdView = view.findViewById(R.id.native_ad_container);
            mrecAdView = view.findViewById(R.id.mrec_applovin);
            // The holder's display and hide callbacks toggle this view's visibility and
            // auto-refresh.
            mrecAdView.setListener(this);
            // Read before any bind changes them, so these are the layout's own values.
            defaultMaxLines = content.getMaxLines();
            defaultButtonText = showMoreButton.getText();
        }

        @Override
        public void onAdLoaded(MaxAd ad) {

        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {

        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            // The MREC becomes visible only when an ad displays; onBindViewHolder never changes
            // this view's visibility.
            mrecAdView.setVisibility(View.VISIBLE);
            mrecAdView.startAutoRefresh();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            mrecAdView.setVisibility(View.GONE);
            mrecAdView.stopAutoRefresh();
        }

        @Override
        public void onAdClicked(MaxAd ad) {

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        }

        @Override
        public void onAdExpanded(MaxAd ad) {

        }

        @Override
        public void onAdCollapsed(MaxAd ad) {

        }
    }
    /**
     * collapsible enables the six-line cap for long bodies; when showExtra is false, the extra
     * paragraph is hidden.
     */
    private Boolean collapsible, showExtra;
    private String showMoreText, collapseText;
    private View rootView;
    private ScrollView scrollView;
    private RecyclerView recyclerView;
    /**
     * Body text size in sp. FONT_SIZE values 0, 1 and 2 map to 14, 16.5 and 19, and any other
     * stored value leaves the field at 0f.
     */
    private float fontSize;
    public ResultAdapter(ArrayList<CardItem> items, Context context, boolean collapsible, ScrollView scrollView, RecyclerView recyclerView){
        this.items = items;
        this.context = context;
        this.collapsible = collapsible;
        showExtra = true;
        // The returned language code is discarded here; appendShopLink and onBindViewHolder fetch
        // it again when they need it.
        CardTranslator.currentLanguageCode(context);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        loadStrings();
        if(AppPrefs.getInt(context, "FONT_SIZE") == 0){
            fontSize = 14f;
        }else if(AppPrefs.getInt(context, "FONT_SIZE") == 1){
            fontSize = 16.5f;
        }else if(AppPrefs.getInt(context, "FONT_SIZE") == 2){
            fontSize = 19f;
        }
    }
    /**
     * Same as the first constructor, except that showShopLink can be turned on.
     */
    public ResultAdapter(ArrayList<CardItem> items, Context context, boolean collapsible, ScrollView scrollView, RecyclerView recyclerView, boolean showShopLink){
        this.items = items;
        this.context = context;
        this.collapsible = collapsible;
        showExtra = true;
        CardTranslator.currentLanguageCode(context);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        loadStrings();
        if(AppPrefs.getInt(context, "FONT_SIZE") == 0){
            fontSize = 14f;
        }else if(AppPrefs.getInt(context, "FONT_SIZE") == 1){
            fontSize = 16.5f;
        }else if(AppPrefs.getInt(context, "FONT_SIZE") == 2){
            fontSize = 19f;
        }
        this.showShopLink = showShopLink;
    }

    /**
     * The only constructor that lets the caller hide the extra paragraph; showShopLink stays
     * false.
     */
    public ResultAdapter(ArrayList<CardItem> items, Context context, boolean collapsible, boolean showExtra, ScrollView scrollView, RecyclerView recyclerView){
        this.items = items;
        this.context = context;
        this.collapsible = collapsible;
        this.showExtra = showExtra;
        CardTranslator.currentLanguageCode(context);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        loadStrings();
        if(AppPrefs.getInt(context, "FONT_SIZE") == 0){
            fontSize = 14f;
        }else if(AppPrefs.getInt(context, "FONT_SIZE") == 1){
            fontSize = 16.5f;
        }else if(AppPrefs.getInt(context, "FONT_SIZE") == 2){
            fontSize = 19f;
        }
    }

    /**
     * Appends a blank line, a lead-in that depends on the language, and an underlined link in the
     * app colour. For "ru" and "pt", both the lead-in and the link text change, and every other
     * language gets the English lead-in. A tap opens a web page through AppLauncher.
     */
    private void appendShopLink(TextView textView){
        String linkText;
        String textBefore = "If your are a tarot lover, you are welcome to browse our shop ";
        if(CardTranslator.currentLanguageCode(context).equals("ru")) {
            linkText = "приложение \"Погадаем\"";
            textBefore = "Для гаданий на Картах Таро и не только, смотрите наше ";
        } else if(CardTranslator.currentLanguageCode(context).equals("pt")){
            textBefore = "Se precisar de orientação espiritual diária, experimente ";
            linkText = "\"Tarot-T\"";
        }else {
            linkText = "\"Tarot-T\"";
        }
        SpannableString link = new SpannableString(linkText);
        // The span covers the whole link string and is exclusive on both ends, so the "\n\n"
        // appended after it does not become clickable.
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AppLauncher.openUrl(context, "https://shop.example/stores/card-apparel");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(context, R.color.calvivan));
            }
        }, 0, linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.append("\n\n" + textBefore);
        textView.append(link);
        textView.append("\n\n");
    }
    /**
     * A max-lines value under 7 counts as collapsed and triggers an expand; a value of 7 or more
     * triggers a collapse back to 6 lines. For example, a 300-character body is bound with a limit
     * of 6, so the first tap expands it and sets the label to collapseText.
     */
    private void toggleContent(ResultHolder holder, int position, View pressedButton){
        if(holder.content.getMaxLines() < 7) {
            LayoutHelper.animateToLineCount(holder.content);
            holder.showMoreButton.setText(collapseText);
        }
        else {
            // The scroll target is the RecyclerView's Y inside the ScrollView plus the child's Y;
            // it is read before the collapse animation starts.
            float scrollPosition = recyclerView.getY() + recyclerView.getChildAt(position).getY();
            LayoutHelper.animateMaxLines(holder.content, 6);
            scrollView.smoothScrollTo(0, (int)scrollPosition);
            holder.showMoreButton.setText(showMoreText);
        }
    }
    private void loadStrings(){
        showMoreText = context.getString(R.string.show_more);
        collapseText = context.getString(R.string.collapse);
    }
    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        holder.header.setText(items.get(position).getTitle());
        holder.content.setText(items.get(position).getSymbol());
        holder.extraText.setText(items.get(position).getText());
        // showExtra is fixed for the adapter, so every row hides the extra text or every row shows
        // it.
        if(!showExtra) holder.extraText.setVisibility(View.GONE);
        // Hidden on every bind, so a recycled holder does not show an old native ad until a new
        // one arrives for this row.
        holder.nativeAdView.setVisibility(View.GONE);
        if(position == 1){
            String country = RegionHelper.getCountryCode(context);
            if(!AppPrefs.getBoolean(context, "NO_ADS")){
                // A "ru" country code in any case uses the MREC; other countries get the native
                // ad, except that no ad is requested when the app language is "ru".
                if(country != null && country.toLowerCase().equals("ru")) {
                    holder.mrecAdView.loadAd();
                }else{
                    if(!CardTranslator.currentLanguageCode(context).equals("ru")) {
                        AdLoader adLoader = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
                                .forNativeAd(nativeAd -> {
                                    // The load completes later. If the holder now shows another
                                    // row, or getAdapterPosition returns NO_POSITION (-1), the ad
                                    // is destroyed instead of shown.
                                    if (holder.getAdapterPosition() != 1) {
                                        nativeAd.destroy();
                                        return;
                                    }
                                    // At most one native ad is held per holder; the previous one
                                    // is destroyed before the new one is kept.
                                    if (holder.shownNativeAd != null) holder.shownNativeAd.destroy();
                                    holder.shownNativeAd = nativeAd;
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                            .build();
                                    Bundle b = nativeAd.getExtras();
                                    if (b.containsKey("social_context")) {
                                        String socialContext = b.get("social_context").toString();
                                        holder.nativeAdView.setSocialFacebook(socialContext);
                                    }
                                    holder.nativeAdView.setVisibility(View.VISIBLE);
                                    holder.nativeAdView.setStyles(styles);
                                    holder.nativeAdView.setNativeAd(nativeAd);
                                })
                                .build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                }
            }
        }
        // Bodies longer than 240 characters start capped at 6 lines, with the show-more label and
        // a toggle. For example, 241 characters collapses, while exactly 240 keeps the layout
        // default.
        if(collapsible && items.get(position).getSymbol().length() > 240) {
            holder.showMoreButton.setText(showMoreText);
            holder.content.setMaxLines(6);
            holder.showMoreButton.setOnClickListener(v -> toggleContent(holder, position, v));
        } else {
            // Holders are recycled, so the limit, label and listener are reset here; otherwise a
            // short row would inherit a long row's collapsed state.
            holder.content.setMaxLines(holder.defaultMaxLines);
            holder.showMoreButton.setText(holder.defaultButtonText);
            holder.showMoreButton.setOnClickListener(null);
        }
        holder.content.setTextSize(fontSize);
        // setText above has already replaced the body, so each bind leaves exactly one appended
        // link.
        if(showShopLink) appendShopLink(holder.content);
    }
    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_layout, parent, false);
        return new ResultHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
