/*
 * Binds the views of TaroCheriotActivity's layout into its fields and routes clicks on the eight
 * card images to handleClicks. Lookups go through Utils.findRequiredView, which throws if an id is
 * absent, so a layout missing any of these views fails as soon as binding runs. Each card view is
 * also kept in a field of this class.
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

public class TaroCheriotActivity_ViewBinding implements Unbinder {
  private View card1View;

  private View card2View;

  private View card3View;

  private View card4View;

  private View card5View;

  private View card6View;

  private View card7View;

  private View card8View;

  /**
   * Must run on the UI thread. For each card it finds the view, casts it to ImageView into the
   * activity's field, keeps it locally and attaches a DebouncingOnClickListener. That listener
   * filters rapid repeated taps before calling handleClicks with the clicked view, whose id
   * selects the card.
   */
  @UiThread
  public TaroCheriotActivity_ViewBinding(final TaroCheriotActivity target, View source) {
    View view;
    // The description string only feeds the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.card1_cheriot, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card1_cheriot, "field 'firstCard'", ImageView.class);
    card1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2_cheriot, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_cheriot, "field 'secondCard'", ImageView.class);
    card2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_cheriot, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_cheriot, "field 'thirdCard'", ImageView.class);
    card3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_cheriot, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_cheriot, "field 'fourthCard'", ImageView.class);
    card4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_cheriot, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_cheriot, "field 'fifthCard'", ImageView.class);
    card5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card6_cheriot, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card6_cheriot, "field 'sixthCard'", ImageView.class);
    card6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card7_cheriot, "field 'seventhCard' and method 'handleClicks'");
    target.seventhCard = Utils.castView(view, R.id.card7_cheriot, "field 'seventhCard'", ImageView.class);
    card7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card8_cheriot, "field 'eightCard' and method 'handleClicks'");
    target.eightCard = Utils.castView(view, R.id.card8_cheriot, "field 'eightCard'", ImageView.class);
    card8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClicks(clickedView);
      }
    });
    // The views that take no clicks are found and cast in a single step, without a local copy.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.cheriot_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_cheriot, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_cheriot, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_cheriot, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  /**
   * Leaves the target's fields and the click listeners in place.
   */
  @Override
  public void unbind() {
  }
}
