/*
 * Connects BookOfChangeWishActivity's annotated fields to views inside source by ID. Any required
 * view that is missing or of the wrong type raises an error carrying the quoted field description.
 * The card image also gets a debounced click listener forwarding to handleClicks, and that view is
 * kept in yesnoCardImageView.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.view.View;
import android.widget.ImageView;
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

public class BookOfChangeWishActivity_ViewBinding implements Unbinder {

    @UiThread
    public BookOfChangeWishActivity_ViewBinding(final BookOfChangeWishActivity target, View source) {

        View view;

        // The description string only feeds the error message, naming both the field and the click
        // method bound to this ID.
        view = Utils.findRequiredView(source, R.id.yesno_card_image, "field 'yesnoImage' and method 'handleClicks'");
        target.yesnoImage = Utils.castView(view, R.id.yesno_card_image, "field 'yesnoImage'",
                ImageView.class);
        yesnoCardImageView = view;
        // The debouncing listener suppresses rapid repeated taps, so handleClicks is not run twice
        // for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.handleClicks(p1);
            }

        });

        // The remaining views are only assigned to fields; none of them gets a listener.
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.yesno_list, "field 'recycleList'", RecyclerView.class);

        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_yesno, "field 'mainLayoutImage'", ImageView.class);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_yesno, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_yesno, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    }


    @Override
    public void unbind() {

    }

    /**
     * Reference to the card image whose click listener this binding installed.
     */
    private View yesnoCardImageView;
}
