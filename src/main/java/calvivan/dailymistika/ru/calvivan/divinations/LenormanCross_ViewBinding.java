/*
 * Connects a LenormanCross screen to its inflated layout: the constructor finds each required view
 * by id, casts it and stores it in the target's fields. Four card images also get click listeners,
 * and each one passes the tapped view to target.handleClicks, so a single handler serves every
 * card. All views are resolved in one pass on the UI thread. The constructor needs the layout that
 * holds these ids to be in place already, because the first missing id stops the binding.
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

public class LenormanCross_ViewBinding implements Unbinder {
  /**
   * Keeps the four clickable card views next to the target's own fields; only the constructor
   * writes them.
   */
  private View topCardView;

  private View leftCardView;

  private View rightCardView;

  private View bottomCardView;

  /**
   * Each lookup fails on an id absent from view and reports the description string naming the
   * field and method it was for, so no later lookups run.
   */
  @UiThread
  public LenormanCross_ViewBinding(final LenormanCross target, View view) {
    View view1 = Utils.findRequiredView(view, R.id.top_card_cross, "field 'topCard' and method 'handleClicks'");
    target.topCard = Utils.castView(view1, R.id.top_card_cross, "field 'topCard'", ImageView.class);
    this.topCardView = view1;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap reaches handleClicks once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.left_card_cross, "field 'leftCard' and method 'handleClicks'");
    target.leftCard = Utils.castView(view1, R.id.left_card_cross, "field 'leftCard'", ImageView.class);
    this.leftCardView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.right_card_cross, "field 'rightCard' and method 'handleClicks'");
    target.rightCard = Utils.castView(view1, R.id.right_card_cross, "field 'rightCard'", ImageView.class);
    this.rightCardView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.bottom_card_cross, "field 'bottomCard' and method 'handleClicks'");
    target.bottomCard = Utils.castView(view1, R.id.bottom_card_cross, "field 'bottomCard'", ImageView.class);
    this.bottomCardView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // These views are only stored, with no listeners; findRequiredViewAsType does in one call the
    // lookup and cast that the card views above get in two steps.
    target.textInit = Utils.findRequiredViewAsType(view, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(view, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(view, R.id.cross_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(view, R.id.moreLayoutImage_cross, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_content_cross, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(view, R.id.scroll_cross, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(view, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  /**
   * The body is empty, so the bound fields and click listeners stay in place after this call
   * returns.
   */
  @Override
  public void unbind() {

  }
}
