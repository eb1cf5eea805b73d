/*
 * Links OrakulLife's eight card ImageViews and its text, list, background image, toolbar, scroll
 * and intro-layout fields to views under a root view, and clears them in unbind. All eight cards
 * get their own listener, but every listener calls the same handleClicks, and the clicked view is
 * the only argument that tells them apart. Each card view is also kept in a private field so
 * unbind can remove its listener after the activity's fields are nulled. After a first unbind, a
 * second call throws because target is already null.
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

public class OrakulLife_ViewBinding implements Unbinder {
    private OrakulLife target;
    /**
     * Card views held for unbind only, in the same order as the card fields from firstCard to
     * eightCard.
     */
    private View card1View;
    private View card2View;
    private View card3View;
    private View card4View;
    private View card5View;
    private View card6View;
    private View card7View;
    private View card8View;

    @UiThread
    public OrakulLife_ViewBinding(final OrakulLife target, View source) {
        this.target = target;
        // One local is reused for every card. Each pass finds the view, casts it into the field,
        // stores it and sets its listener before the next card.
        View view;
        // The description string goes into the failure message if card1_olife is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.card1_olife, "field 'firstCard' and method 'handleClicks'");
        target.firstCard = Utils.castView(view, R.id.card1_olife, "field 'firstCard'", ImageView.class);
        card1View = view;
        // Debouncing filters quick repeat taps before handleClicks sees them, for this card and
        // for each one below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // Second card, with the same steps as the first: required lookup, cast, store, then
        // listener.
        view = Utils.findRequiredView(source, R.id.card2_olife, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = Utils.castView(view, R.id.card2_olife, "field 'secondCard'", ImageView.class);
        card2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card3_olife, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = Utils.castView(view, R.id.card3_olife, "field 'thirdCard'", ImageView.class);
        card3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // Fourth card; lookup or cast failure stops the constructor here, leaving later fields
        // unset.
        view = Utils.findRequiredView(source, R.id.card4_olife, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = Utils.castView(view, R.id.card4_olife, "field 'fourthCard'", ImageView.class);
        card4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card5_olife, "field 'fifthCard' and method 'handleClicks'");
        target.fifthCard = Utils.castView(view, R.id.card5_olife, "field 'fifthCard'", ImageView.class);
        card5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // Sixth card, bound to card6_olife.
        view = Utils.findRequiredView(source, R.id.card6_olife, "field 'sixthCard' and method 'handleClicks'");
        target.sixthCard = Utils.castView(view, R.id.card6_olife, "field 'sixthCard'", ImageView.class);
        card6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card7_olife, "field 'seventhCard' and method 'handleClicks'");
        target.seventhCard = Utils.castView(view, R.id.card7_olife, "field 'seventhCard'", ImageView.class);
        card7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // The field name eightCard is used exactly as it is spelled in OrakulLife.
        view = Utils.findRequiredView(source, R.id.card8_olife, "field 'eightCard' and method 'handleClicks'");
        target.eightCard = Utils.castView(view, R.id.card8_olife, "field 'eightCard'", ImageView.class);
        card8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // The non-clickable fields need no stored view because they carry no listener to remove.
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        // Ids here carry an _olife suffix, except text_init, exp_header and exp_layout, which
        // share names with the card-of-the-day binding.
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.olife_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_olife, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_olife, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_olife, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrakulLife target = this.target;
        // Guards against a second call: target is nulled right after, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields leaves the activity without references to the views.
        target.firstCard = null;
        target.secondCard = null;
        target.thirdCard = null;
        target.fourthCard = null;
        target.fifthCard = null;
        target.sixthCard = null;
        target.seventhCard = null;
        target.eightCard = null;
        target.textInit = null;
        target.expHeader = null;
        target.recycleList = null;
        target.mainLayoutImage = null;
        target.toolbar = null;
        target.scroll = null;
        target.relative_init = null;
        // Listeners are removed through the stored views, since the target's card fields are
        // already null at this point.
        card1View.setOnClickListener(null);
        card1View = null;
        card2View.setOnClickListener(null);
        card2View = null;
        card3View.setOnClickListener(null);
        card3View = null;
        card4View.setOnClickListener(null);
        card4View = null;
        card5View.setOnClickListener(null);
        card5View = null;
        card6View.setOnClickListener(null);
        card6View = null;
        card7View.setOnClickListener(null);
        card7View = null;
        card8View.setOnClickListener(null);
        // Clearing the last stored view ends the binding; this object cannot bind again.
        card8View = null;
    }
}
