/*
 * Connects the activity's fields to their views: each required view is looked up by id in source
 * and assigned to target. Utils.findRequiredViewAsType throws when a view is missing or has the
 * wrong type, so binding fails at once instead of leaving a null field. The submit button also
 * gets a debouncing click listener that forwards each click to target.handleClicks, and the view
 * is kept in submitView.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calvivan.dailymistika.ru.calvivan.R;

public class BirthCardActivity_ViewBinding implements Unbinder {

    @UiThread
    public BirthCardActivity_ViewBinding(final BirthCardActivity target, View source) {
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.birthLayoutImage_single, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_birth, "field 'toolbar'", Toolbar.class);
        target.birth1_card_image = Utils.findRequiredViewAsType(source, R.id.birth1_card_image, "field 'birth1_card_image'", ImageView.class);
        target.birth2_card_image = Utils.findRequiredViewAsType(source, R.id.birth2_card_image, "field 'birth2_card_image'", ImageView.class);
        target.birth3_card_image = Utils.findRequiredViewAsType(source, R.id.birth3_card_image, "field 'birth3_card_image'", ImageView.class);

        target.exp_layout = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'exp_layout'", RelativeLayout.class);

        target.birth_lay1 = Utils.findRequiredViewAsType(source, R.id.birth_lay1, "field 'birth_lay1'", RelativeLayout.class);
        target.birth_lay2 = Utils.findRequiredViewAsType(source, R.id.birth_lay2, "field 'birth_lay2'", RelativeLayout.class);
        target.birth_lay3 = Utils.findRequiredViewAsType(source, R.id.birth_lay3, "field 'birth_lay3'", RelativeLayout.class);

        target.birth_cards_layout = Utils.findRequiredViewAsType(source, R.id.birth_cards_layout, "field 'birth_cards_layout'", LinearLayout.class);
        target.scroll_birth = Utils.findRequiredViewAsType(source, R.id.scroll_birth, "field 'scroll_birth'", ScrollView.class);
        target.birth_list = Utils.findRequiredViewAsType(source, R.id.birth_list, "field 'birth_list'", RecyclerView.class);
        View view;

        // The button is looked up as a plain View first, because that one reference serves both
        // the field cast and the click listener below.
        view = Utils.findRequiredView(source, R.id.submit_date, "field 'submit_date' and method 'handleClicks'");
        target.submit_date = Utils.castView(view, R.id.submit_date, "field 'submit_date'", Button.class);
        submitView = view;
        // DebouncingOnClickListener ignores clicks that come too close after one another, so a
        // fast double tap opens only one date picker.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);

        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    }

    /**
     * Holds the submit button that was given the click listener in the constructor.
     */
    private View submitView;

    @Override
    public void unbind() {
    }
}
