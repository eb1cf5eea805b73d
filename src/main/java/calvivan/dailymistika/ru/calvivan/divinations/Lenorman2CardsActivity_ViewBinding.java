/*
 * Binds Lenorman2CardsActivity's views for Butter Knife. Each required view is looked up in the
 * source view, cast and stored on the target, and both card views get click listeners that forward
 * to handleClicks. The two card views are also kept here so unbind can detach their listeners
 * after the target's fields are cleared. unbind nulls every bound field and throws
 * IllegalStateException on a second call.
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

public class Lenorman2CardsActivity_ViewBinding implements Unbinder {
  private Lenorman2CardsActivity target;

  private View firstCardView;

  private View secondCardView;

  @UiThread
  public Lenorman2CardsActivity_ViewBinding(final Lenorman2CardsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is missing. Both card views
    // are required.
    view = Utils.findRequiredView(source, R.id.first_card, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.first_card, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to handleClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_card, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.second_card, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.double_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_double, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_double, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_double, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Lenorman2CardsActivity target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstCard = null;
    target.secondCard = null;
    target.recycleList = null;
    target.mainLayoutImage = null;
    target.toolbar = null;
    target.scroll = null;
    target.relative_init = null;
    target.expHeader = null;
    target.textInit = null;

    // The locally kept card views are needed here because the target's fields were just nulled.
    firstCardView.setOnClickListener(null);
    firstCardView = null;
    secondCardView.setOnClickListener(null);
    secondCardView = null;
  }
}
