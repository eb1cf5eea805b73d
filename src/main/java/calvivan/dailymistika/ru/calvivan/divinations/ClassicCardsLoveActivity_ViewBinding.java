/*
 * Connects ClassicCardsLoveActivity to its layout. Six card images, each wired to the activity's
 * handleClicks, and seven plain views are looked up in source and stored in the activity's fields.
 * The six card views are also kept here so unbind can detach their listeners; unbind then nulls
 * all thirteen fields and refuses a second call. Card, list, background, toolbar and scroll ids
 * carry the _cclove suffix, while text_init, exp_header and exp_layout do not.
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

public class ClassicCardsLoveActivity_ViewBinding implements Unbinder {
  private ClassicCardsLoveActivity target;

  private View firstCardView;
  private View secondCardView;
  private View thirdCardView;
  private View fourthCardView;
  private View fifthCardView;
  private View sixthCardView;

  /**
   * source is the root searched for every id. A missing id or a view of the wrong type throws
   * during construction, and the message names the field.
   */
  @UiThread public ClassicCardsLoveActivity_ViewBinding(final ClassicCardsLoveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the untyped view so it can both be cast into the field and receive
    // a click listener.
    view = Utils.findRequiredView(source, R.id.card1_cclove, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card1_cclove, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // All six listeners call the same handleClicks and pass the tapped view, so the card chosen is
    // identified by that view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // Cards two to six repeat the first block with their own id, field and stored view. Adding a
    // card means adding a block here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.card2_cclove, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_cclove, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_cclove, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_cclove, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_cclove, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_cclove, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_cclove, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_cclove, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card6_cclove, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card6_cclove, "field 'sixthCard'", ImageView.class);
    sixthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // The remaining views are bound by type only. They get no listener and so need no stored
    // reference.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.cclove_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_cclove, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_cclove, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_cclove, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    ClassicCardsLoveActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstCard = null;
    target.secondCard = null;
    target.thirdCard = null;
    target.fourthCard = null;
    target.fifthCard = null;
    target.sixthCard = null;
    target.textInit = null;
    target.expHeader = null;
    target.recycleList = null;
    target.mainLayoutImage = null;
    target.toolbar = null;
    target.scroll = null;
    target.relative_init = null;

    // Listeners are removed through the stored card views, which are still reachable here although
    // the activity's fields are already null.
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
