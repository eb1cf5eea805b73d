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

/**
 * Binding for OrakulWork. All six card views send clicks to the same target.handleClicks, so that
 * method has to tell the cards apart by the clicked view's id.
 */
public class OrakulWork_ViewBinding implements Unbinder {
    private View firstCardView;

    private View secondCardView;

    private View thirdCardView;

    private View fourthCardView;

    private View fifthCardView;

    private View sixthCardView;

    /**
     * Runs on the main thread because it attaches click listeners to views.
     */
    @UiThread
    public OrakulWork_ViewBinding(final OrakulWork target, View source) {
        View view;
        // Each card view is both a field and a click source, so its description names the field
        // 'handleClicks' as well as the method.
        view = butterknife.b.c.b(source, R.id.card1_orwork, "field 'firstCard' and method 'handleClicks'");
        target.firstCard = butterknife.b.c.a(view, R.id.card1_orwork, "field 'firstCard'", ImageView.class);
        // The card view is kept on the binding itself as well as being stored into the target
        // field.
        this.firstCardView = view;
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.b.c.b(source, R.id.card2_orwork, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = butterknife.b.c.a(view, R.id.card2_orwork, "field 'secondCard'", ImageView.class);
        this.secondCardView = view;
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.b.c.b(source, R.id.card3_orwork, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = butterknife.b.c.a(view, R.id.card3_orwork, "field 'thirdCard'", ImageView.class);
        this.thirdCardView = view;
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.b.c.b(source, R.id.card4_orwork, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = butterknife.b.c.a(view, R.id.card4_orwork, "field 'fourthCard'", ImageView.class);
        this.fourthCardView = view;
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.b.c.b(source, R.id.card5_orwork, "field 'fifthCard' and method 'handleClicks'");
        target.fifthCard = butterknife.b.c.a(view, R.id.card5_orwork, "field 'fifthCard'", ImageView.class);
        this.fifthCardView = view;
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        view = butterknife.b.c.b(source, R.id.card6_orwork, "field 'sixthCard' and method 'handleClicks'");
        target.sixthCard = butterknife.b.c.a(view, R.id.card6_orwork, "field 'sixthCard'", ImageView.class);
        this.sixthCardView = view;
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View clickedView) {
                target.handleClicks(clickedView);
            }
        });
        // These views get no click listener. They are only assigned to target fields.
        target.textInit = butterknife.b.c.c(source, R.id.text_init, "field 'textInit'", TextView.class);
        target.expHeader = butterknife.b.c.c(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        target.recycleList = butterknife.b.c.c(source, R.id.orwork_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = butterknife.b.c.c(source, R.id.moreLayoutImage_orwork, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = butterknife.b.c.c(source, R.id.toolbar_content_orwork, "field 'toolbar'", Toolbar.class);
        target.scroll = butterknife.b.c.c(source, R.id.scroll_orwork, "field 'scroll'", ScrollView.class);
        target.relative_init = butterknife.b.c.c(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    }

}
