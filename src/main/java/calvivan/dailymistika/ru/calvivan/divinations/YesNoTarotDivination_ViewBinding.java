/*
 * ButterKnife view binding for YesNoTarotDivination. The constructor looks up each required view
 * in source, assigns it to the target's fields, and routes taps on the card image to handleClicks.
 * findRequiredView and findRequiredViewAsType fail with the given description if a view is absent
 * or has another type.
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

public class YesNoTarotDivination_ViewBinding implements Unbinder {
  /**
   * Holds the clickable image view; unbind has an empty body and clears neither this nor the
   * target fields.
   */
  private View yesnoImageView;

  @UiThread
  public YesNoTarotDivination_ViewBinding(final YesNoTarotDivination target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.yesno_card_image, "field 'yesnoImage' and method 'handleClicks'");
    target.yesnoImage = Utils.castView(view, R.id.yesno_card_image, "field 'yesnoImage'", ImageView.class);
    yesnoImageView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches handleClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClicks(p0);
      }
    });
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.yesno_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_yesno, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_yesno, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_yesno, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
