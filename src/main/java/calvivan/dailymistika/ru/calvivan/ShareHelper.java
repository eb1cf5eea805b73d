/*
 * Starts outside apps from an Activity: links, mail and the Android share sheet. Links are handed
 * to the system or to AppLauncher.openUrl, and both share methods build a subject and plain text
 * and send them through sendText's chooser.
 */
package calvivan.dailymistika.ru.calvivan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;

/**
 * The drawer's outside links and the share sheets: store pages open in the store app with the web
 * page as fallback, the rest open in whatever app handles them.
 */
public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only a missing handler for the market URI falls back to the web address.
     */
    public void openStoreLink(String market, String web) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
        } catch (ActivityNotFoundException e) {
            AppLauncher.openUrl(activity, web);
        }
    }

    /**
     * The shared link points to the store page for this app's own package name.
     */
    public void shareApp() {
        sendText(activity.getString(R.string.app_name),
                "http://play.google.com/store/apps/details?id=" + activity.getPackageName(), activity);
    }

    public void openLike() {
        AppLauncher.openUrl(activity, "https://www.facebook.com/example");
    }

    public void openTelegram() {
        AppLauncher.openUrl(activity, "https://t.me/example");
    }

    public void openVk() {
        AppLauncher.openUrl(activity, "https://vk.com/example");
    }

    /**
     * Explicit intent to this app's own InfoActivity, so no outside app is involved.
     */
    public void openInfo() {
        activity.startActivity(new Intent(activity, InfoActivity.class));
    }

    public void openPolicy(String url) {
        AppLauncher.openUrl(activity, url);
    }

    public void writeToUs() {
        // ACTION_SENDTO with a mailto URI is offered only to apps that handle mail addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.com"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app is installed; nothing to open.
        }
    }

    public void openWebsite() {
        AppLauncher.openUrl(activity, "https://example.com");
    }

    /**
     * Shares the spread's title and, for each card, its title, its text and its meaning.
     */
    public static void share(String title, ArrayList<CardItem> cards, Activity activity) {
        // Example: title Spread and one card with a title, text and symbol gives Spread, a blank
        // line, then title, text and symbol on their own lines; empty text is skipped, but an
        // empty symbol still adds a newline.
        StringBuilder text = new StringBuilder(title);
        for (CardItem card : cards) {
            text.append("\n\n").append(card.getTitle());
            if (card.getText() != null && !card.getText().isEmpty()) {
                text.append("\n").append(card.getText());
            }
            if (card.getSymbol() != null) {
                text.append("\n").append(card.getSymbol());
            }
        }
        sendText(title, text.toString(), activity);
    }

    private static void sendText(String subject, String text, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time, titled with the subject, instead of opening a
        // remembered default app.
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
