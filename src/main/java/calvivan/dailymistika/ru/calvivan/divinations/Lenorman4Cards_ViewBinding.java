/*
 * Connects a Lenorman4Cards screen to its layout. The constructor finds each required view in the
 * source hierarchy, casts it, and stores it in a field of the target. It also gives each of the
 * four card images a debounced click listener that calls target.handleClicks. It keeps its own
 * references to those four card views so that unbind can detach the listeners. unbind works once
 * per binding; a second call throws IllegalStateException.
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

public class Lenorman4Cards_ViewBinding implements Unbinder {
  /**
   * These four references exist only so unbind can reach the card views; the target's own fields
   * are never cleared here.
   */
  private View firstCardView;
  private View secondCardView;
  private View thirdCardView;
  private View fourthCardView;

  @UiThread
  public Lenorman4Cards_ViewBinding(final Lenorman4Cards target, View source) {
    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // id, so a missing card surfaces at binding time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.first_card_image_l4, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.first_card_image_l4, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a rapid double tap calls handleClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so the shared handler can tell the four cards apart.
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_card_image_l4, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.second_card_image_l4, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_card_image_l4, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.third_card_image_l4, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_card_image_l4, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.fourth_card_image_l4, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    // The remaining views are only assigned, with no listeners, so unbind has nothing to release
    // for them.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.lenorman4_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_lenorman4, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_lenorman4, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_lenorman4, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // All four card references are nulled together, so checking just the first one detects an
    // earlier unbind.
    if (firstCardView == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the anonymous listener's reference to the target.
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
