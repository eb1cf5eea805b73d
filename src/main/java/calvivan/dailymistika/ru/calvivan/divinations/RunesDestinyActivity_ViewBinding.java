/*
 * Connects a RunesDestinyActivity to its layout. Six card images each get a debouncing click
 * listener that calls target.handleClicks, and seven more views are assigned to the target's
 * fields by type. The binder stores only the six card views. The listeners themselves capture the
 * target, so it stays reachable from the cards until unbind removes them. unbind detaches the
 * listeners and drops the binder's references, but leaves the activity's fields as they were; a
 * second call throws.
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

public class RunesDestinyActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove the listener. firstCardView being null marks the binder as
   * already unbound.
   */
  private View firstCardView;

  private View secondCardView;

  private View thirdCardView;

  private View fourthCardView;

  private View fifthCardView;

  private View sixthCardView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent or the view has the wrong
   * type, with the quoted field and method name in the message. Earlier assignments on the target
   * stay in place.
   */
  @UiThread
  public RunesDestinyActivity_ViewBinding(RunesDestinyActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.card1_rdestiny, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card1_rdestiny, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // The anonymous listener uses the constructor's target parameter directly, because this binder
    // keeps no target field. Every card click, from any of the six cards, reaches handleClicks
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2_rdestiny, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_rdestiny, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_rdestiny, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_rdestiny, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_rdestiny, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_rdestiny, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_rdestiny, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_rdestiny, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card6_rdestiny, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card6_rdestiny, "field 'sixthCard'", ImageView.class);
    sixthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    // These seven views have no listener, so only the target holds them and unbind does not touch
    // them.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.rdestiny_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_rdestiny, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_rdestiny, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_rdestiny, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because firstCardView is cleared below, a repeated unbind fails here with
    // IllegalStateException.
    if (firstCardView == null) throw new IllegalStateException("Bindings already cleared.");

    // Each card first loses its listener and is then forgotten. After this, no card can call
    // handleClicks on the activity.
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
