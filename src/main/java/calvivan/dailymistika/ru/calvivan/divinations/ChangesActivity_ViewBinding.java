/*
 * Connects ChangesActivity to its layout. The constructor looks up eight views in source, stores
 * them in the activity's fields and routes taps on the card image to handleClicks, and unbind
 * releases all of it. The fields are usable only after construction, and unbind may run only once.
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

public class ChangesActivity_ViewBinding implements Unbinder {
  private ChangesActivity target;

  private View yesnoView;
  /**
   * Each lookup throws if its id is missing from source or the view has another type, and the
   * quoted text names the field in that error.
   */
  @UiThread public ChangesActivity_ViewBinding(final ChangesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yesno_card_image, "field 'yesnoImage' and method 'handleClicks'");
    target.yesnoImage = Utils.castView(view, R.id.yesno_card_image, "field 'yesnoImage'", ImageView.class);
    // The card image is also kept here so unbind can remove its listener after the activity's
    // field is cleared.
    yesnoView = view;
    // The debouncing listener drops a tap that arrives too soon after another, so a fast double
    // tap reaches handleClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
  @CallSuper public void unbind() {
    ChangesActivity target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesnoImage = null;
    target.recycleList = null;
    target.mainLayoutImage = null;
    target.toolbar = null;
    target.scroll = null;
    target.relative_init = null;
    target.expHeader = null;
    target.textInit = null;

    yesnoView.setOnClickListener(null);
    yesnoView = null;
  }
}
