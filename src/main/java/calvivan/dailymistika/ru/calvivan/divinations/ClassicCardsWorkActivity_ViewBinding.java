/*
 * Wires the views of a card-reading screen into fields of a ClassicCardsWorkActivity and routes
 * taps on its eight card images to one handler. The constructor looks up each view by resource id
 * in the given source view, checks its type, and assigns it to the matching target field. Each
 * card image gets a debouncing click listener that passes the tapped view to the target's
 * handleClicks, so that method receives the card view itself and must tell the cards apart from
 * it. The text, list, image, toolbar, scroll and layout views bound after the cards get fields
 * only, with no listeners.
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

public class ClassicCardsWorkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the view bound to the first card; the next seven fields do the same for cards two to
   * eight, each set in the constructor alongside its target field.
   */
  private View firstCardView;
  private View secondCardView;
  private View thirdCardView;
  private View fourthCardView;
  private View fifthCardView;
  private View sixthCardView;
  private View seventhCardView;
  private View eighthCardView;

  /**
   * Runs on the UI thread, and source must already hold the target's layout. findRequiredView
   * throws IllegalStateException naming the field when an id is absent, and castView throws when
   * the view is not an ImageView. Fields bound before the failing one stay assigned.
   */
  @UiThread
  public ClassicCardsWorkActivity_ViewBinding(final ClassicCardsWorkActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.card1_ccwork, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card1_ccwork, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still pending.
    // That state is shared across all such listeners, so two quick taps on different cards yield
    // one handleClicks call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped card view, the same object just stored in target.firstCard.
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2_ccwork, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_ccwork, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_ccwork, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_ccwork, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_ccwork, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_ccwork, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_ccwork, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_ccwork, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card6_ccwork, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card6_ccwork, "field 'sixthCard'", ImageView.class);
    sixthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card7_ccwork, "field 'seventhCard' and method 'handleClicks'");
    target.seventhCard = Utils.castView(view, R.id.card7_ccwork, "field 'seventhCard'", ImageView.class);
    seventhCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card8_ccwork, "field 'eighthCard' and method 'handleClicks'");
    target.eighthCard = Utils.castView(view, R.id.card8_ccwork, "field 'eighthCard'", ImageView.class);
    eighthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    // From here each view is found and type-checked in one call; mismatches throw as for the
    // cards, and none of these views gets a click listener.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.ccwork_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_ccwork, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_ccwork, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_ccwork, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
   }

  /**
   * Leaves the target's fields and the card listeners as the constructor set them.
   */
  @Override
  public void unbind() {
    
  }
}
