/*
 * Fills InfoActivity's @BindView fields by looking up each one by id in the given root view and
 * checking its type. ButterKnife.bind in InfoActivity.onCreate constructs this class, so it must
 * run after the layout is set.
 */
package calvivan.dailymistika.ru.calvivan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfoActivity_ViewBinding implements Unbinder {
  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_info, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_info, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
