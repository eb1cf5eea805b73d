/*
 * Binds TaroWeeklyActivity's fields to the views under source and sends taps on the seven weekly
 * card images, card1 through card7, to target.handleClicks. Each card is found as a plain View,
 * cast into the activity's ImageView field, kept in a field here, and given a debounced click
 * listener. The other seven views are fetched and cast in one step and get no listener. Every id
 * listed must exist in the inflated layout with the expected type, or construction fails.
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

public class TaroWeeklyActivity_ViewBinding implements Unbinder {
    /**
     * One field per card that received a listener, separate from the ImageView references stored
     * on the activity.
     */
    private View thirdCardView;
    private View fifthCardView;
    private View fourthCardView;
    private View sixthCardView;
    private View seventhCardView;
    private View firstCardView;
    private View secondCardView;

    @UiThread
    public TaroWeeklyActivity_ViewBinding(TaroWeeklyActivity target, View source) {
        View view;
        // The lookup throws an IllegalStateException that quotes this description when
        // card1_taro_weekly is missing, so an id renamed in the layout fails as soon as the screen
        // binds.
        view = Utils.findRequiredView(source, R.id.card1_taro_weekly, "field 'firstCard' and method 'handleClicks'");
        target.firstCard = Utils.castView(view, R.id.card1_taro_weekly, "field 'firstCard'", ImageView.class);
        firstCardView = view;
        // The debounce flag is shared by all bound listeners: a tap is dropped while another click
        // on any card waits for its main-thread re-enable. handleClicks therefore never sees two
        // taps from the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on unchanged, and handleClicks branches on its id to
                // choose a card index from 0 to 6.
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card2_taro_weekly, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = Utils.castView(view, R.id.card2_taro_weekly, "field 'secondCard'", ImageView.class);
        secondCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card3_taro_weekly, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = Utils.castView(view, R.id.card3_taro_weekly, "field 'thirdCard'", ImageView.class);
        thirdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card4_taro_weekly, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = Utils.castView(view, R.id.card4_taro_weekly, "field 'fourthCard'", ImageView.class);
        fourthCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card5_taro_weekly, "field 'fifthCard' and method 'handleClicks'");
        target.fifthCard = Utils.castView(view, R.id.card5_taro_weekly, "field 'fifthCard'", ImageView.class);
        fifthCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card6_taro_weekly, "field 'sixthCard' and method 'handleClicks'");
        target.sixthCard = Utils.castView(view, R.id.card6_taro_weekly, "field 'sixthCard'", ImageView.class);
        sixthCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card7_taro_weekly, "field 'seventhCard' and method 'handleClicks'");
        target.seventhCard = Utils.castView(view, R.id.card7_taro_weekly, "field 'seventhCard'", ImageView.class);
        seventhCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // These seven references get no click handling, and a view of the wrong type at any of
        // these ids throws during the cast.
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        // This is the list that setupRecycler fills once all seven cards are revealed.
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.taro_weekly_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_taro_weekly, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_taro_weekly, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_taro_weekly, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
