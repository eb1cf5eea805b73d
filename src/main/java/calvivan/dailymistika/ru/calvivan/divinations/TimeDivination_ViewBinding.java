/*
 * Connects TimeDivination's annotated fields and click method to views in the given layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it into the
 * target. It also wires the three card images to handleClicks through debouncing listeners. unbind
 * reverses all of this and may run only once, since it clears target first.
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

public class TimeDivination_ViewBinding implements Unbinder {
    private TimeDivination target;

    /**
     * Kept so unbind can detach the click listeners from the same views.
     */
    private View pastCardView;
    private View presentCardView;
    private View futureCardView;

    @UiThread
    public TimeDivination_ViewBinding(final TimeDivination target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing view reports
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.past_card_image, "field 'pastImage' and method 'handleClicks'");
        target.pastImage = Utils.castView(view, R.id.past_card_image, "field 'pastImage'", ImageView.class);
        pastCardView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
        // handleClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.present_card_image, "field 'presentImage' and method 'handleClicks'");
        target.presentImage = Utils.castView(view, R.id.present_card_image, "field 'presentImage'", ImageView.class);
        presentCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.future_card_image, "field 'futureImage' and method 'handleClicks'");
        target.futureImage = Utils.castView(view, R.id.future_card_image, "field 'futureImage'", ImageView.class);
        futureCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClicks(clicked);
            }
        });
        // Views without click handling are found and cast in one step.
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_single, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_time, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_time, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeDivination target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pastImage = null;
        target.presentImage = null;
        target.futureImage = null;
        target.recycleList = null;
        target.mainLayoutImage = null;
        target.toolbar = null;
        target.scroll = null;
        target.relative_init = null;
        target.expHeader = null;
        target.textInit = null;

        // Removing the listeners means the views no longer reference the activity through these
        // bindings.
        pastCardView.setOnClickListener(null);
        pastCardView = null;
        presentCardView.setOnClickListener(null);
        presentCardView = null;
        futureCardView.setOnClickListener(null);
        futureCardView = null;
    }
}
