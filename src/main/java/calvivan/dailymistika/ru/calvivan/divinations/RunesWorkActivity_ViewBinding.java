/*
 * Connects a RunesWorkActivity to a layout with three card images, looked up by the past, present
 * and future card ids. Each card is wired to target.handleClicks through a debouncing click
 * listener, and seven more views are assigned to the target's fields by type. The binder keeps
 * only the three card views, so that unbind can detach their listeners. unbind can succeed once
 * and throws on any later call; the activity's fields are left as they were.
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

public class RunesWorkActivity_ViewBinding implements Unbinder {
  /**
   * Saved only so unbind can remove the listener. firstCardView being null means unbind has
   * already run.
   */
  private View firstCardView;

  private View secondCardView;

  private View thirdCardView;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing or has the wrong view type,
   * and the message includes the quoted field and method name.
   */
  @UiThread
  public RunesWorkActivity_ViewBinding(RunesWorkActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.past_card_image, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.past_card_image, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // The three cards share handleClicks, which receives the clicked view, so it must distinguish
    // past, present and future itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.present_card_image, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.present_card_image, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.future_card_image, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.future_card_image, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    // These fields are assigned in a different order from the other binders, but each is an
    // independent lookup, so the order has no effect.
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_single, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_time, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_time, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Repeated unbind fails here, because the card views are nulled below.
    if (firstCardView == null) throw new IllegalStateException("Bindings already cleared.");

    firstCardView.setOnClickListener(null);
    firstCardView = null;
    secondCardView.setOnClickListener(null);
    secondCardView = null;
    thirdCardView.setOnClickListener(null);
    thirdCardView = null;
  }
}
