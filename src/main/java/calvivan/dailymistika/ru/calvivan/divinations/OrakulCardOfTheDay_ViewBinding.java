/*
 * Links OrakulCardOfTheDay's @BindView fields and click handler to views under a root view, and
 * unlinks them in unbind. The constructor looks up each id and assigns it straight into the
 * activity's package-visible fields. The card image also gets a listener that forwards to
 * handleClicks. After a first unbind, a second call throws.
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

public class OrakulCardOfTheDay_ViewBinding implements Unbinder {
    private OrakulCardOfTheDay target;
    private View yesnoCardImageView;

    @UiThread
    public OrakulCardOfTheDay_ViewBinding(final OrakulCardOfTheDay target, View source) {
        this.target = target;
        // This is a required lookup, so a missing id fails here with a message naming the field
        // and method, instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.yesno_card_image, "field 'yesnoImage' and method 'handleClicks'");
        target.yesnoImage = Utils.castView(view, R.id.yesno_card_image, "field 'yesnoImage'", ImageView.class);
        // The view is kept so unbind can still detach its listener after the activity field has
        // been cleared.
        yesnoCardImageView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach handleClicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });
        // Each lookup finds and casts in one step, and fails on a missing id or a view of the
        // wrong class.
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
        OrakulCardOfTheDay target = this.target;
        // A null target means bindings were already cleared; target is nulled next so a second
        // call ends here.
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
        // Removing the listener drops the click path back into the activity.
        this.yesnoCardImageView.setOnClickListener(null);
        this.yesnoCardImageView = null;
    }
}
