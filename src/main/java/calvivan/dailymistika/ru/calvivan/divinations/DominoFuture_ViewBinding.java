/*
 * Wires a DominoFuture screen to its layout. The constructor looks up each required view under the
 * given root, stores it in the target's fields, and routes clicks on the five card images to the
 * target's handleClicks. The five card views are also kept in this binder's own fields so that
 * unbind can later detach their listeners. unbind is valid once after construction; a second call
 * throws.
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

public class DominoFuture_ViewBinding implements Unbinder {
  /**
   * Card views kept only so unbind can clear their click listeners; firstCardView also serves as
   * the bound or unbound flag.
   */
  private View firstCardView;
  private View secondCardView;
  private View thirdCardView;
  private View fourthCardView;
  private View fifthCardView;

  @UiThread
  public DominoFuture_ViewBinding(final DominoFuture target, View source) {
    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent under
    // source, so a layout missing any card fails at binding time instead of later with a null.
    view = Utils.findRequiredView(source, R.id.card1_dofuture, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card1_dofuture, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // All five cards share one handler, so handleClicks receives the clicked view and must tell
    // the cards apart by it. The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2_dofuture, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_dofuture, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_dofuture, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_dofuture, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_dofuture, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_dofuture, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_dofuture, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_dofuture, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // These views are only assigned to fields and get no listeners, so unbind has nothing to
    // release for them and leaves these target fields set.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.dofuture_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_dofuture, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_dofuture, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_dofuture, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checking only the first card is enough because every card field is nulled together in the
    // same pass below.
    if (firstCardView == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener drops the anonymous handler that holds target, so the card views no
    // longer keep the target reachable.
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
  }
}
