/*
 * Connects a RunesLoveActivity to its layout. Six card images each call target.handleClicks
 * through a debouncing click listener, and seven other views are assigned to the target's fields
 * by type. The binder stores only the six card views, and the listeners keep the target reachable
 * through those views. unbind removes the listeners and clears the stored views, which makes the
 * binder single-use; the activity's own fields are left as assigned.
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

public class RunesLoveActivity_ViewBinding implements Unbinder {
  /**
   * Saved only so unbind can detach the listener. Its null state is also the check against
   * unbinding twice.
   */
  private View firstCardView;

  private View secondCardView;

  private View thirdCardView;

  private View fourthCardView;

  private View fifthCardView;

  private View sixthCardView;

  /**
   * Must run on the UI thread after the layout is set. A missing id or a view of the wrong type
   * throws from Utils, and the message includes the quoted field and method name.
   */
  @UiThread
  public RunesLoveActivity_ViewBinding(RunesLoveActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.card1_rlove, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card1_rlove, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // Every card routes to the same handleClicks with the clicked view. The debouncing wrapper
    // drops a repeat click until it is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2_rlove, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_rlove, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_rlove, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_rlove, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_rlove, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_rlove, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_rlove, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_rlove, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card6_rlove, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card6_rlove, "field 'sixthCard'", ImageView.class);
    sixthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    // Bound by type with no listener, so nothing is saved for unbind.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.rlove_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_rlove, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_rlove, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_rlove, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check turns a second unbind into an IllegalStateException instead of a
    // NullPointerException on the first listener call.
    if (firstCardView == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed before each reference is dropped, so no card can call back into the
    // activity afterwards.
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
  }
}
