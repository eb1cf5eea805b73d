/*
 * Connects ClassicCardsMonthActivity to its layout by looking up eight card images and seven other
 * views in source and assigning them to the activity's fields. Every card image gets a debouncing
 * click listener that forwards the tapped view to handleClicks. References to the eight card views
 * are held here so unbind can later clear their listeners. unbind nulls the activity's fields
 * first and throws if called again.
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

public class ClassicCardsMonthActivity_ViewBinding implements Unbinder {
  private ClassicCardsMonthActivity target;

  private View firstCardView;
  private View secondCardView;
  private View thirdCardView;
  private View fourthCardView;
  private View fifthCardView;
  private View sixthCardView;
  private View seventhCardView;
  private View eighthCardView;

  /**
   * Runs once per bind on the UI thread. Each lookup throws when its id is absent from source or
   * has the wrong view type, and the quoted description names the field in that message.
   */
  @UiThread public ClassicCardsMonthActivity_ViewBinding(final ClassicCardsMonthActivity target,
      View source) {
    this.target = target;

    View view;
    // The first card block sets the pattern the other seven follow: fetch the view, cast it into
    // the field, remember it, then attach the listener.
    view = Utils.findRequiredView(source, R.id.card1_ccmonth, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card1_ccmonth, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // A tap that follows another too quickly is dropped by the debouncing listener, so rapid taps
    // on several cards do not all reach handleClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2_ccmonth, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_ccmonth, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_ccmonth, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_ccmonth, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_ccmonth, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_ccmonth, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_ccmonth, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_ccmonth, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card6_ccmonth, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card6_ccmonth, "field 'sixthCard'", ImageView.class);
    sixthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // This binding has two more card blocks than the six-card ClassicCardsLoveActivity binding.
    // Each one needs its own stored view and release in unbind.
    view = Utils.findRequiredView(source, R.id.card7_ccmonth, "field 'seventhCard' and method 'handleClicks'");
    target.seventhCard = Utils.castView(view, R.id.card7_ccmonth, "field 'seventhCard'", ImageView.class);
    seventhCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card8_ccmonth, "field 'eighthCard' and method 'handleClicks'");
    target.eighthCard = Utils.castView(view, R.id.card8_ccmonth, "field 'eighthCard'", ImageView.class);
    eighthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // The seven non-card views use the ids text_init, exp_header and exp_layout, as the other
    // bindings shown do. The list, background image, toolbar and scroll use _ccmonth ids.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.ccmonth_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_ccmonth, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_ccmonth, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_ccmonth, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    ClassicCardsMonthActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds none of these views, and any later access to them in the
    // activity sees null.
    target.firstCard = null;
    target.secondCard = null;
    target.thirdCard = null;
    target.fourthCard = null;
    target.fifthCard = null;
    target.sixthCard = null;
    target.seventhCard = null;
    target.eighthCard = null;
    target.textInit = null;
    target.expHeader = null;
    target.recycleList = null;
    target.mainLayoutImage = null;
    target.toolbar = null;
    target.scroll = null;
    target.relative_init = null;

    // Each stored card view loses its listener and is then dropped, in the same order the cards
    // were bound.
    firstCardView.setOnClickListener(null);
    firstCardView = null;
    secondCardView.setOnClickListener(null);
    secondCardView = null;
    thirdCardView.setOnClickListener(null);
    thirdCardView = null;
    fourthCardView.setOnClickListener(null);
    fourthCardView = null;
    fifthCardView.setOnClickListener(null);
    fifthCardView = null;
    sixthCardView.setOnClickListener(null);
    sixthCardView = null;
    seventhCardView.setOnClickListener(null);
    seventhCardView = null;
    eighthCardView.setOnClickListener(null);
    eighthCardView = null;
  }
}
