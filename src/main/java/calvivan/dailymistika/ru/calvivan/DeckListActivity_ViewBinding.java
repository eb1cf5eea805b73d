/*
 * Assigns each view field of DeckListActivity from the inflated layout by id and expected type.
 * ButterKnife.bind constructs it, and its unbind does nothing.
 */
package calvivan.dailymistika.ru.calvivan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeckListActivity_ViewBinding implements Unbinder {

    @UiThread
    public DeckListActivity_ViewBinding(DeckListActivity target, View view) {
        // findRequiredViewAsType fails if the id is absent or the view has another type. The
        // quoted field name is used in that error message.
        target.list = Utils.findRequiredViewAsType(view, R.id.deck_list_list, "field 'list'", RecyclerView.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(view, R.id.moreLayoutImage_deck_list, "field 'mainLayoutImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_content_deck_list, "field 'toolbar'", Toolbar.class);
        target.header = Utils.findRequiredViewAsType(view, R.id.head_text, "field 'header'", TextView.class);
    }

    // The activity never releases its bound views, so there is nothing to clear.
    @Override
    public void unbind() {
    }
}
