/*
 * Connects MadgongActivity's annotated fields to views in its layout and routes taps on the three
 * card images to handleClicks. The constructor looks up each id under the given root view and
 * casts it to the field's type. It keeps the three clickable views so unbind can detach their
 * listeners later. It needs the inflated layout, which is why the activity binds only after
 * setContentView.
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

public class MadgongActivity_ViewBinding implements Unbinder {

    @UiThread
    public MadgongActivity_ViewBinding(final MadgongActivity target, View view) {

        // findRequiredView fails with an exception naming the field and method if the layout lacks
        // the id, so a renamed id shows up at bind time rather than as a null field.
        View pastView = Utils.findRequiredView(view, R.id.past_card_image, "field 'pastImage' and method 'handleClicks'");
        target.pastImage = Utils.castView(pastView, R.id.past_card_image, "field 'pastImage'", ImageView.class);
        pastClickView = pastView;
        // DebouncingOnClickListener ignores repeated taps that arrive before the previous click
        // has been handled. This works on top of handleClicks' own revealed check.
        pastView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });



        View presentView = Utils.findRequiredView(view, R.id.present_card_image, "field 'presentImage' and method 'handleClicks'");
        target.presentImage = Utils.castView(presentView, R.id.present_card_image, "field 'presentImage'", ImageView.class);
        presentClickView = presentView;
        presentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });



        View futureView = Utils.findRequiredView(view, R.id.future_card_image, "field 'futureImage' and method 'handleClicks'");
        target.futureImage = Utils.castView(futureView, R.id.future_card_image, "field 'futureImage'", ImageView.class);
        futureClickView = futureView;
        futureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleClicks(p0);
            }
        });



        // These views have no click handlers, so a typed lookup is all they need.
        target.recycleList = Utils.findRequiredViewAsType(view, R.id.time_list, "field 'recycleList'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(view, R.id.moreLayoutImage_single, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_content_time, "field 'toolbar'", Toolbar.class);
        target.scroll = Utils.findRequiredViewAsType(view, R.id.scroll_time, "field 'scroll'", ScrollView.class);
        target.relative_init = Utils.findRequiredViewAsType(view, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
        target.expHeader = Utils.findRequiredViewAsType(view, R.id.exp_header, "field 'expHeader'", TextView.class);
        target.textInit = Utils.findRequiredViewAsType(view, R.id.text_init, "field 'textInit'", TextView.class);

    }

    @Override
    public void unbind() {
        pastClickView.setOnClickListener(null);
        pastClickView = null;
        presentClickView.setOnClickListener(null);
        presentClickView = null;
        futureClickView.setOnClickListener(null);
        futureClickView = null;
    }

    /**
     * Kept solely so unbind can remove the click listeners.
     */
    private View pastClickView;
    private View presentClickView;
    private View futureClickView;

}
