/*
 * Connects a LenormanLoveActivity to its layout by finding each required view by id, casting it
 * and assigning it to the activity's fields. Six card images (top, left, right, the two bottom
 * corners and bottom) each get a click listener that passes the tapped view to
 * target.handleClicks, so the activity tells the cards apart by the view it receives. The other
 * seven views are assigned without listeners. All lookups happen once, in the constructor on the
 * UI thread, after the layout is set, and the first missing id stops the binding.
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

public class LenormanLoveActivity_ViewBinding implements Unbinder {
  /**
   * Card views kept after their listeners are attached; only the constructor writes them.
   */
  private View topCardView;

  private View leftCardView;

  private View rightCardView;

  private View leftBottomCardView;

  private View rightBottomCardView;

  private View bottomCardView;

  /**
   * The ids carry the _lelove suffix except text_init, exp_header and exp_layout, which the other
   * screens' bindings look up under the same names.
   */
  @UiThread
  public LenormanLoveActivity_ViewBinding(final LenormanLoveActivity target, View view) {
    View view1 = Utils.findRequiredView(view, R.id.top_card_lelove, "field 'topCard' and method 'handleClicks'");
    target.topCard = Utils.castView(view1, R.id.top_card_lelove, "field 'topCard'", ImageView.class);
    this.topCardView = view1;
    // The debouncing listener drops repeat clicks until a reset posted to the main thread runs, so
    // one quick double tap gives one handleClicks call.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.left_card_lelove, "field 'leftCard' and method 'handleClicks'");
    target.leftCard = Utils.castView(view1, R.id.left_card_lelove, "field 'leftCard'", ImageView.class);
    this.leftCardView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.right_card_lelove, "field 'rightCard' and method 'handleClicks'");
    target.rightCard = Utils.castView(view1, R.id.right_card_lelove, "field 'rightCard'", ImageView.class);
    this.rightCardView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // The activity's fields are named leftCardBottom and rightCardBottom, unlike this binding's
    // leftBottomCardView and rightBottomCardView. The description strings use the activity's
    // names, so a failed lookup names the field that was meant.
    view1 = Utils.findRequiredView(view, R.id.left_bottom_card_lelove, "field 'leftCardBottom' and method 'handleClicks'");
    target.leftCardBottom = Utils.castView(view1, R.id.left_bottom_card_lelove, "field 'leftCardBottom'", ImageView.class);
    this.leftBottomCardView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.right_bottom_card_lelove, "field 'rightCardBottom' and method 'handleClicks'");
    target.rightCardBottom = Utils.castView(view1, R.id.right_bottom_card_lelove, "field 'rightCardBottom'", ImageView.class);
    this.rightBottomCardView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.bottom_card_lelove, "field 'bottomCard' and method 'handleClicks'");
    target.bottomCard = Utils.castView(view1, R.id.bottom_card_lelove, "field 'bottomCard'", ImageView.class);
    this.bottomCardView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // Plain lookups: findRequiredViewAsType finds and casts in one call, and none of these views
    // gets a listener.
    target.textInit = Utils.findRequiredViewAsType(view, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(view, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(view, R.id.lelove_list, "field 'recycleList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_content_lelove, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(view, R.id.scroll_lelove, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(view, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(view, R.id.moreLayoutImage_lelove, "field 'mainLayoutImage'", ImageView.class);
  }

  /**
   * The body is empty, so bound fields and listeners stay set after this call.
   */
  @Override
  public void unbind() {

  }
}
