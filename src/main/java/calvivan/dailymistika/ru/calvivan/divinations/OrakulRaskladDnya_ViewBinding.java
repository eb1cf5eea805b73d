/*
 * Binds OrakulRaskladDnya's annotated fields to views found in the given source view. Each of the
 * five card views is looked up, cast to ImageView, kept in a field of this binder and given a
 * click listener that forwards to handleClicks. The seven other views are looked up by id and
 * checked type, with no listeners.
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

public class OrakulRaskladDnya_ViewBinding implements Unbinder {
    /**
     * The five clickable card views, kept so the binder holds each view it attached a listener to.
     */
    private View card1View;
    private View card2View;
    private View card3View;
    private View card4View;
    private View card5View;

    /**
     * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
     * type fails here with the quoted field description instead of leaving a null field.
     */
    @UiThread
    public OrakulRaskladDnya_ViewBinding(final OrakulRaskladDnya target, View source) {
        View view = Utils.findRequiredView(source, R.id.card1_dofuture, "field 'firstCard' and method 'handleClicks'");
        target.firstCard = Utils.castView(view, R.id.card1_dofuture, "field 'firstCard'", ImageView.class);
        this.card1View = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled, so a quick double tap reaches handleClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // Same pattern for the remaining cards. R.id.card4_dofuture binds fourthCard and
        // R.id.card5_dofuture binds fifthCard, matching indices 3 and 4 in handleClicks.
        View view2 = Utils.findRequiredView(source, R.id.card2_dofuture, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = Utils.castView(view2, R.id.card2_dofuture, "field 'secondCard'", ImageView.class);
        this.card2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.card3_dofuture, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = Utils.castView(view3, R.id.card3_dofuture, "field 'thirdCard'", ImageView.class);
        this.card3View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.card4_dofuture, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = Utils.castView(view4, R.id.card4_dofuture, "field 'fourthCard'", ImageView.class);
        this.card4View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.card5_dofuture, "field 'fifthCard' and method 'handleClicks'");
        target.fifthCard = Utils.castView(view5, R.id.card5_dofuture, "field 'fifthCard'", ImageView.class);
        this.card5View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // Non-clickable views, bound only by id and checked type.
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.dofuture_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_dofuture, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_dofuture, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_dofuture, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    }

    /**
     * Empty: the target's fields and the card listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
