/*
 * Connects a TaroLoveActivity to its inflated layout under the ButterKnife Unbinder contract. The
 * constructor looks up seven card views by id and stores each one, cast to ImageView, in the
 * activity's matching field. Taps on all seven go to the one target.handleClicks method, which
 * tells the cards apart by the view it receives. Seven more views (the list, background image,
 * toolbar, scroll container, intro layout and its two texts) are looked up and assigned without
 * listeners. Every lookup happens once, in the constructor, so the layout must already be inflated
 * under source.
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

public class TaroLoveActivity_ViewBinding implements Unbinder {
    /**
     * Each card's view is kept in its own field here, while the activity's fields receive the same
     * objects cast to ImageView.
     */
    private View fifthCardView;
    private View fourthCardView;
    private View thirdCardView;
    private View seventhCardView;
    private View firstCardView;
    private View secondCardView;
    private View sixthCardView;

    /**
     * Reads views and installs listeners, so it belongs on the main thread, where Android allows
     * view access.
     */
    @UiThread
    public TaroLoveActivity_ViewBinding(final TaroLoveActivity target, View source) {
        View view;
        // findRequiredView throws if no view with this id exists under source. The description
        // string names the field and the method in that error, so a layout mismatch points
        // straight at this binding.
        view = Utils.findRequiredView(source, R.id.left_card_star_love, "field 'firstCard' and method 'handleClicks'");
        // castView throws if the view it found is not an ImageView, and the error again quotes the
        // field.
        target.firstCard = Utils.castView(view, R.id.left_card_star_love, "field 'firstCard'", ImageView.class);
        firstCardView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and turns it
        // back on in the next main-thread post. Two taps that land together, even on different
        // cards, therefore reach handleClicks only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself, so handleClicks picks the card by that view's id
                // rather than by which listener fired.
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_card_star_love, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = Utils.castView(view, R.id.right_card_star_love, "field 'secondCard'", ImageView.class);
        secondCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.middle_card_star_love, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = Utils.castView(view, R.id.middle_card_star_love, "field 'thirdCard'", ImageView.class);
        thirdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_bottom_card_star_love, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = Utils.castView(view, R.id.left_bottom_card_star_love, "field 'fourthCard'", ImageView.class);
        fourthCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_bottom_card_star_love, "field 'fifthCard' and method 'handleClicks'");
        target.fifthCard = Utils.castView(view, R.id.right_bottom_card_star_love, "field 'fifthCard'", ImageView.class);
        fifthCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_card_star_love, "field 'sixthCard' and method 'handleClicks'");
        target.sixthCard = Utils.castView(view, R.id.bottom_card_star_love, "field 'sixthCard'", ImageView.class);
        sixthCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_card_star_love, "field 'seventhCard' and method 'handleClicks'");
        target.seventhCard = Utils.castView(view, R.id.top_card_star_love, "field 'seventhCard'", ImageView.class);
        seventhCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, and a missing id or a
        // wrong type throws just as it does for the cards.
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.star_love_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_star_love, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_star_love, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_star_love, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
