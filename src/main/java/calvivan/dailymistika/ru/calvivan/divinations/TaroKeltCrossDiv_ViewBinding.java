/*
 * Wires the views of a ten-card layout into a TaroKeltCrossDiv instance, all inside the
 * constructor, which must run on the UI thread. Each of ten card views is looked up by id, cast to
 * ImageView, stored in the target's field and in a private field here, and given a debounced click
 * listener. That listener forwards the tapped view to target.handleClicks, so one handler tells
 * the cards apart by id. Seven further views are then assigned to target fields with no listeners
 * attached.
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

public class TaroKeltCrossDiv_ViewBinding implements Unbinder {
  /**
   * These ten fields keep the same view objects that received click listeners in the constructor.
   */
  private View firstCardView;
  private View secondCardView;
  private View thirdCardView;
  private View fourthCardView;
  private View fifthCardView;
  private View sixthCardView;
  private View seventhCardView;
  private View eighthCardView;
  private View ninthCardView;
  private View tenthCardView;

  /**
   * source is the root searched for every id; the target's fields are written in place, so target
   * must already exist.
   */
  @UiThread
  public TaroKeltCrossDiv_ViewBinding(final TaroKeltCrossDiv target, View source) {
    View view;
    // findRequiredView throws an IllegalStateException quoting this field and method when the id
    // is absent from source, so a layout missing any card id fails at bind time rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_1, "field 'firstCard' and method 'handleClicks'");
    // castView throws if the found view is not an ImageView; the same object is then kept in
    // firstCardView and given the listener.
    target.firstCard = Utils.castView(view, R.id.card_kelt_cross_1, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced; the clicked view itself is passed on so handleClicks can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_2, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card_kelt_cross_2, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_3, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card_kelt_cross_3, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_4, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card_kelt_cross_4, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_5, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card_kelt_cross_5, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_6, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card_kelt_cross_6, "field 'sixthCard'", ImageView.class);
    sixthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_7, "field 'seventhCard' and method 'handleClicks'");
    target.seventhCard = Utils.castView(view, R.id.card_kelt_cross_7, "field 'seventhCard'", ImageView.class);
    seventhCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    // The target fields for the eighth and ninth cards are named eightCard and ninethCard, and
    // these plain field writes must match those names exactly.
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_8, "field 'eightCard' and method 'handleClicks'");
    target.eightCard = Utils.castView(view, R.id.card_kelt_cross_8, "field 'eightCard'", ImageView.class);
    eighthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_9, "field 'ninethCard' and method 'handleClicks'");
    target.ninethCard = Utils.castView(view, R.id.card_kelt_cross_9, "field 'ninethCard'", ImageView.class);
    ninthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_kelt_cross_10, "field 'tenthCard' and method 'handleClicks'");
    target.tenthCard = Utils.castView(view, R.id.card_kelt_cross_10, "field 'tenthCard'", ImageView.class);
    tenthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    // From here on the views only get fields: findRequiredViewAsType does the lookup and type
    // check in one call, and no click listener is set, so taps here never reach handleClicks.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    // The view with this id must be a RecyclerView, and the toolbar id must be an androidx
    // Toolbar, or the cast fails at bind time.
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.kelt_cross_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_kelt_cross, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_kelt_cross, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_kelt_cross, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
