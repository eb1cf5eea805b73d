/*
 * Connects SettingsActivity's annotated view fields to views found under a given root View, and
 * clears them again. The constructor looks up each id and casts it to the field's type, throwing
 * if a view is absent or of another type. unbind nulls the same fields and the stored target, so
 * it succeeds once per binding. Every field assigned in the constructor is reset in unbind, so a
 * new @BindView field needs a matching line in both.
 */
package calvivan.dailymistika.ru.calvivan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as cleared.
     */
    private SettingsActivity target;

    /**
     * Runs on the UI thread. The quoted text only names the field in the exception message, for
     * example "field 'toolbar'" when that id is missing.
     */
    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_settings, "field 'toolbar'", Toolbar.class);
        target.language_text = Utils.findRequiredViewAsType(source, R.id.language_text, "field 'language_text'", TextView.class);
        target.notification_setting = Utils.findRequiredViewAsType(source, R.id.notification_setting, "field 'notification_setting'", TextView.class);
        target.tarot_setting = Utils.findRequiredViewAsType(source, R.id.tarot_card_setting, "field 'tarot_setting'", TextView.class);
        target.numerology_setting = Utils.findRequiredViewAsType(source, R.id.numerology_setting, "field 'numerology_setting'", TextView.class);
        target.other_apps_setting = Utils.findRequiredViewAsType(source, R.id.other_apps_setting, "field 'other_apps_setting'", TextView.class);
        // These two fields are declared as plain View, so findRequiredView is used and no type
        // check applies.
        target.line_settings = Utils.findRequiredView(source, R.id.line_settings, "field 'line_settings'");
        target.num_line = Utils.findRequiredView(source, R.id.num_line, "field 'num_line'");
        target.runes_setting = Utils.findRequiredViewAsType(source, R.id.runes_setting, "field 'runes_setting'", TextView.class);
        target.fontsize_setting = Utils.findRequiredViewAsType(source, R.id.fontsize_setting, "field 'fontsize_setting'", TextView.class);
        target.runes_layout_settings = Utils.findRequiredViewAsType(source, R.id.runes_layout_settings, "field 'runes_layout_settings'", LinearLayout.class);
        target.numerology_layout = Utils.findRequiredViewAsType(source, R.id.numerology_layout, "field 'numerology_layout'", LinearLayout.class);

        // These six fields follow the same lookup rules; the two line_ fields are plain View
        // lookups without a cast.
        target.dreams_setting = Utils.findRequiredViewAsType(source, R.id.dreams_setting, "field 'dreams_setting'", TextView.class);
        target.moon_setting = Utils.findRequiredViewAsType(source, R.id.moon_setting, "field 'moon_setting'", TextView.class);
        target.dreams_layout_settings = Utils.findRequiredViewAsType(source, R.id.dreams_layout_settings, "field 'dreams_layout_settings'", LinearLayout.class);
        target.moon_layout_settings = Utils.findRequiredViewAsType(source, R.id.moon_layout_settings, "field 'moon_layout_settings'", LinearLayout.class);
        target.line_dreams_settings = Utils.findRequiredView(source, R.id.line_dreams_settings, "field 'line_dreams_settings'");
        target.line_moon_settings = Utils.findRequiredView(source, R.id.line_moon_settings, "field 'line_moon_settings'");

        // premium_layout is declared as View, so it is looked up without a cast;
        // applySettingsLabels hides it.
        target.premium_layout = Utils.findRequiredView(source, R.id.premium_layout, "field 'premium_layout'");
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call fail at the check above.
        this.target = null;

        // After these assignments the activity no longer holds any of the bound views.
        target.toolbar = null;
        target.language_text = null;
        target.notification_setting = null;
        target.tarot_setting = null;
        target.numerology_setting = null;
        target.other_apps_setting = null;
        target.line_settings = null;
        target.num_line = null;
        target.runes_setting = null;
        target.fontsize_setting = null;
        target.runes_layout_settings = null;
        target.numerology_layout = null;

        target.dreams_setting = null;
        target.moon_setting = null;
        target.dreams_layout_settings = null;
        target.moon_layout_settings = null;
        target.line_dreams_settings = null;
        target.line_moon_settings = null;

        target.premium_layout = null;
    }
}
