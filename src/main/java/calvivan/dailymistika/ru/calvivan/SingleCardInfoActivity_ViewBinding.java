/*
 * Binds SingleCardInfoActivity's six view fields to views looked up by id under a root View, and
 * nulls them again in unbind. Each lookup checks that the view exists and has the field's type,
 * throwing otherwise. A second unbind throws because the first one clears the stored target.
 */
package calvivan.dailymistika.ru.calvivan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleCardInfoActivity_ViewBinding implements Unbinder {

    private SingleCardInfoActivity target;

    @UiThread
    public SingleCardInfoActivity_ViewBinding(SingleCardInfoActivity target, View source) {
        this.target = target;

        // The quoted text only names the field in the error raised when the id is missing or the
        // view has the wrong type.
        target.yesnoImage = Utils.findRequiredViewAsType(source, R.id.yesno_card_image, "field 'yesnoImage'", ImageView.class);
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.yesno_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_yesno, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_yesno, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_yesno, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SingleCardInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call fail at the check above.
        this.target = null;

        // Every field set in the constructor is reset here, so adding a bound field needs a line
        // in both places.
        target.yesnoImage = null;
        target.recycleList = null;
        target.mainLayoutImage = null;
        target.toolbar = null;
        target.scroll = null;
        target.relative_init = null;
    }
}
