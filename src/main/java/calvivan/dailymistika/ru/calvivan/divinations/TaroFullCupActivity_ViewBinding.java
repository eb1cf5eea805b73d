/*
 * Connects TaroFullCupActivity's annotated fields to views found under a given root view and sends
 * clicks on the four card images to handleClicks. The constructor looks up each id with Utils and
 * casts the view to the field's type, with a description string naming the field for error
 * messages. It keeps the four clickable views so unbind can remove their listeners. unbind clears
 * every field and listener, and a second call throws because target is already null.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calvivan.dailymistika.ru.calvivan.R;

public class TaroFullCupActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private TaroFullCupActivity target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View firstCardView;
    private View secondCardView;
    private View thirdCardView;
    private View fourthCardView;

    @UiThread
    public TaroFullCupActivity_ViewBinding(TaroFullCupActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is missing or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.first_card_image_c4, "field 'firstCard' and method 'handleClicks'");

        target.firstCard = Utils.castView(view, R.id.first_card_image_c4, "field 'firstCard'", ImageView.class);
        firstCardView = view;
        // DebouncingOnClickListener suppresses a second click that comes before its reset runs, so
        // a double tap delivers one handleClicks call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.second_card_image_c4, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = Utils.castView(view, R.id.second_card_image_c4, "field 'secondCard'", ImageView.class);
        secondCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_card_c4, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = Utils.castView(view, R.id.left_card_c4, "field 'thirdCard'", ImageView.class);
        thirdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_card_c4, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = Utils.castView(view, R.id.right_card_c4, "field 'fourthCard'", ImageView.class);
        fourthCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClicks(clicked);
            }
        });
        // These views are only assigned, with no listeners.
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.cup4_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_cup4, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_cup4, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_cup4, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaroFullCupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails at the guard above.
        this.target = null;

        target.firstCard = null;
        target.secondCard = null;
        target.thirdCard = null;
        target.fourthCard = null;
        target.textInit = null;
        target.expHeader = null;
        target.recycleList = null;
        target.mainLayoutImage = null;
        target.toolbar = null;
        target.scroll = null;
        target.relative_init = null;

        // Removing the listeners stops the card views from calling back into the activity once
        // bindings are cleared.
        firstCardView.setOnClickListener(null);
        firstCardView = null;
        secondCardView.setOnClickListener(null);
        secondCardView = null;
        thirdCardView.setOnClickListener(null);
        thirdCardView = null;
        fourthCardView.setOnClickListener(null);
        fourthCardView = null;
    }
}
