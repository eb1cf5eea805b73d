/*
 * Connects an OrakulWork screen to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the matching field of the target, so every id must exist
 * in the layout with the expected type or the lookup throws. The six card images also get a
 * debouncing click listener that passes the tapped view to the target's handleClicks. The
 * remaining text, list, image, toolbar, scroll and layout views are only assigned.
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

import calvivan.dailymistika.ru.calvivan.R;

public class OrakulWork_ViewBinding implements Unbinder {
    /**
     * The binding's own reference to the first card view, which is the object that receives the
     * click listener below; the other five fields do the same for cards two to six.
     */
    private View firstCardView;

    private View secondCardView;

    private View thirdCardView;

    private View fourthCardView;

    private View fifthCardView;

    private View sixthCardView;

    @UiThread
    public OrakulWork_ViewBinding(final OrakulWork target, View source) {
        View view;
        // The description string is used only in the exception findRequiredView raises when
        // card1_orwork is missing from source, and it names both the field and the click method
        // that depend on the view.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.card1_orwork, "field 'firstCard' and method 'handleClicks'");
        target.firstCard = butterknife.internal.Utils.castView(view, R.id.card1_orwork, "field 'firstCard'", ImageView.class);
        this.firstCardView = view;
        // After a click, DebouncingOnClickListener ignores further clicks on this or any other
        // debounced view until the main thread has handled the first one, so a quick double tap
        // reaches handleClicks once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six listeners call the same method with the tapped view, so the target has
                // to tell the cards apart by the view's id.
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.card2_orwork, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = butterknife.internal.Utils.castView(view, R.id.card2_orwork, "field 'secondCard'", ImageView.class);
        this.secondCardView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.card3_orwork, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = butterknife.internal.Utils.castView(view, R.id.card3_orwork, "field 'thirdCard'", ImageView.class);
        this.thirdCardView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.card4_orwork, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = butterknife.internal.Utils.castView(view, R.id.card4_orwork, "field 'fourthCard'", ImageView.class);
        this.fourthCardView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.card5_orwork, "field 'fifthCard' and method 'handleClicks'");
        target.fifthCard = butterknife.internal.Utils.castView(view, R.id.card5_orwork, "field 'fifthCard'", ImageView.class);
        this.fifthCardView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.card6_orwork, "field 'sixthCard' and method 'handleClicks'");
        target.sixthCard = butterknife.internal.Utils.castView(view, R.id.card6_orwork, "field 'sixthCard'", ImageView.class);
        this.sixthCardView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        // The views from here on have no click handler; findRequiredViewAsType does the lookup and
        // the cast in one step and throws if the id is absent or the view has another type.
        target.textInit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
        target.expHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        target.recycleList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.orwork_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_orwork, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_content_orwork, "field 'toolbar'", Toolbar.class);
        target.scroll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scroll_orwork, "field 'scroll'", ScrollView.class);
        target.relative_init = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
