/*
 * Connects the tarot spread screen's layout views to its fields. For each of the seven card images
 * it finds the view, casts it to ImageView, stores it in both the activity and this object, and
 * attaches a click listener that forwards to handleClicks. The other seven views are looked up by
 * type and stored only in the activity. unbind is empty, so fields and listeners stay in place
 * after unbinding.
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

public class TaroWorkActivity_ViewBinding implements Unbinder {
    /**
     * These fields hold the clicked card views next to the activity's own fields; nothing shown
     * reads them again, since unbind is empty.
     */
    private View firstCardView;
    private View secondCardView;
    private View thirdCardView;
    private View fourthCardView;
    private View fifthCardView;
    private View sixthCardView;
    private View seventhCardView;

    @UiThread
    public TaroWorkActivity_ViewBinding(final TaroWorkActivity target, View source) {
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in the error message.
        View firstView = Utils.findRequiredView(source, R.id.card1_taro_work, "field 'firstCard' and method 'handleClicks'");
        // castView checks that the found view is an ImageView and throws with the given
        // description if it is not.
        target.firstCard = Utils.castView(firstView,
                R.id.card1_taro_work, "field 'firstCard'", ImageView.class);
        this.firstCardView = firstView;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // handled, on top of the revealed check in handleClicks.
        firstView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View secondView = Utils.findRequiredView(source, R.id.card2_taro_work, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = Utils.castView(secondView,
                R.id.card2_taro_work, "field 'secondCard'", ImageView.class);
        this.secondCardView = secondView;
        secondView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View thirdView = Utils.findRequiredView(source, R.id.card3_taro_work, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = Utils.castView(thirdView,
                R.id.card3_taro_work, "field 'thirdCard'", ImageView.class);
        this.thirdCardView = thirdView;
        thirdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View fourthView = Utils.findRequiredView(source, R.id.card4_taro_work, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = Utils.castView(fourthView,
                R.id.card4_taro_work, "field 'fourthCard'", ImageView.class);
        this.fourthCardView = fourthView;
        fourthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View fifthView = Utils.findRequiredView(source, R.id.card5_taro_work, "field 'fifthCard' and method 'handleClicks'");
        target.fifthCard = Utils.castView(fifthView,
                R.id.card5_taro_work, "field 'fifthCard'", ImageView.class);
        this.fifthCardView = fifthView;
        fifthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View sixthView = Utils.findRequiredView(source, R.id.card6_taro_work, "field 'sixthCard' and method 'handleClicks'");
        target.sixthCard = Utils.castView(sixthView,
                R.id.card6_taro_work, "field 'sixthCard'", ImageView.class);
        this.sixthCardView = sixthView;
        sixthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        View seventhView = Utils.findRequiredView(source, R.id.card7_taro_work, "field 'seventhCard' and method 'handleClicks'");
        target.seventhCard = Utils.castView(seventhView,
                R.id.card7_taro_work, "field 'seventhCard'", ImageView.class);
        this.seventhCardView = seventhView;
        seventhView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // The remaining views have no click handlers, so a single lookup-and-cast call per view is
        // enough.
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init,
                "field 'textInit'", TextView.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header,
                "field 'expHeader'", TextView.class);
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.taro_work_list,
                "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_taro_work,
                "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_taro_work,
                "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_taro_work,
                "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout,
                "field 'relative_init'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
