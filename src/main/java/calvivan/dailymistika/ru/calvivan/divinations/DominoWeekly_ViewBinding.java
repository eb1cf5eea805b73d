/*
 * Binds the views of a domino weekly screen to fields of a DominoWeekly target and routes taps on
 * seven card images to its handleClicks method. The constructor looks up each view by id under the
 * given root, checks its type and assigns it to the target. For the seven cards it also keeps its
 * own reference and attaches a click listener. unbind later uses those references to remove the
 * listeners, so it only works after the constructor has run.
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

/**
 * Implementing Unbinder lets the owner of the target release the card listeners once the views are
 * no longer needed.
 */
public class DominoWeekly_ViewBinding implements Unbinder {
  /**
   * Each of these seven fields holds one card view so unbind can reach it without the target.
   */
  private View firstCardView;

  private View secondCardView;

  private View thirdCardView;

  private View fourthCardView;

  private View fifthCardView;

  private View sixthCardView;

  private View seventhCardView;

  /**
   * Binding must happen on the main thread because it touches views and attaches listeners.
   */
  @UiThread
  public DominoWeekly_ViewBinding(final DominoWeekly target, View source) {
    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.card1_domino_weekly, "field 'firstCard' and method 'handleClicks'");
    // castView checks that the found view is an ImageView before assigning it, failing with the
    // field name otherwise.
    target.firstCard = Utils.castView(view, R.id.card1_domino_weekly, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // The debouncing listener drops further clicks until the main thread has processed the current
    // one, so a quick double tap reaches handleClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so handleClicks can tell the seven cards apart, since
        // they all share this one handler.
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2_domino_weekly, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_domino_weekly, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_domino_weekly, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_domino_weekly, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_domino_weekly, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_domino_weekly, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_domino_weekly, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_domino_weekly, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card6_domino_weekly, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card6_domino_weekly, "field 'sixthCard'", ImageView.class);
    sixthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card7_domino_weekly, "field 'seventhCard' and method 'handleClicks'");
    target.seventhCard = Utils.castView(view, R.id.card7_domino_weekly, "field 'seventhCard'", ImageView.class);
    seventhCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    // These views get no listeners, so findRequiredViewAsType does the lookup and type check in
    // one step.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.domino_weekly_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_domino_weekly, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_domino_weekly, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_domino_weekly, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  // Detaches the card click listeners.
  @Override
  @CallSuper
  public void unbind() {
    // Removing the listener drops its reference to the target, and nulling the field releases the
    // view; the target's own view fields are left assigned.
    this.firstCardView.setOnClickListener(null);
    this.firstCardView = null;
    this.secondCardView.setOnClickListener(null);
    this.secondCardView = null;
    this.thirdCardView.setOnClickListener(null);
    this.thirdCardView = null;
    this.fourthCardView.setOnClickListener(null);
    this.fourthCardView = null;
    this.fifthCardView.setOnClickListener(null);
    this.fifthCardView = null;
    this.sixthCardView.setOnClickListener(null);
    this.sixthCardView = null;
    this.seventhCardView.setOnClickListener(null);
    this.seventhCardView = null;
  }
}
