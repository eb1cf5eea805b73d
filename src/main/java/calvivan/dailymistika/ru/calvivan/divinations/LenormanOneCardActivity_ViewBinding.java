/*
 * Binds a LenormanOneCardActivity to its layout: the constructor finds each required view by id,
 * casts it and assigns it to the activity's fields, and fails on the first missing id. Only the
 * card image yesno_card_image gets a click listener, which hands the tapped view to
 * target.handleClicks; the other six views are stored without listeners. It must run on the UI
 * thread after setContentView, as ButterKnife.bind does in onCreate.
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

public class LenormanOneCardActivity_ViewBinding implements Unbinder {
  private View yesnoCardView;

  @UiThread
  public LenormanOneCardActivity_ViewBinding(final LenormanOneCardActivity target, View view) {
    View view1 = Utils.findRequiredView(view, R.id.yesno_card_image, "field 'yesnoImage' and method 'handleClicks'");
    target.yesnoImage = Utils.castView(view1, R.id.yesno_card_image, "field 'yesnoImage'", ImageView.class);
    this.yesnoCardView = view1;
    // Debouncing drops repeat clicks until a posted reset runs, so a quick double tap gives one
    // flip.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    // Lookups without listeners; each one finds and casts in a single call.
    target.recycleList = Utils.findRequiredViewAsType(view, R.id.yesno_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(view, R.id.moreLayoutImage_yesno, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_content_yesno, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(view, R.id.scroll_yesno, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(view, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    target.expHeader = Utils.findRequiredViewAsType(view, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.textInit = Utils.findRequiredViewAsType(view, R.id.text_init, "field 'textInit'", TextView.class);
  }

  /**
   * The body is empty, so the fields and the card's listener stay set after this call.
   */
  @Override
  public void unbind() {

  }
}
