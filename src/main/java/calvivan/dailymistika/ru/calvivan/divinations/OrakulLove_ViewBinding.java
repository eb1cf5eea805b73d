/*
 * Wires the OrakulLove layout to the activity's fields. Each of the four card views is looked up,
 * cast to ImageView and given a debounced click listener that calls handleClicks. The other views
 * are looked up and stored directly. The activity calls bind once in onCreate, after
 * setContentView, so every id must already be in the inflated layout.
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

public class OrakulLove_ViewBinding implements Unbinder {
  /**
   * The card views are kept so that each one also holds the click listener attached below.
   */
  private View firstCardView;
  private View secondCardView;
  private View thirdCardView;
  private View fourthCardView;

  /**
   * Runs on the UI thread once per bind. Fields must be assigned before onCreate reads them,
   * because the ads and card code use these views at once.
   */
  @UiThread
  public OrakulLove_ViewBinding(final OrakulLove target, View source) {
    View view;
    // The lookup fails when the id is missing from the layout. The message names the field and the
    // method so the missing binding can be identified.
    view = Utils.findRequiredView(source, R.id.first_card_orlove, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.first_card_orlove, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // All four listeners route to the same handleClicks, which tells the cards apart by view id.
    // DebouncingOnClickListener drops a rapid second click, as a further guard besides the
    // isRevealed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_card_orlove, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.second_card_orlove, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_card_orlove, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.third_card_orlove, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_card_orlove, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.fourth_card_orlove, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    // Views with no click handling are found and cast in one step. Each must exist with the listed
    // type.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.orlove_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_orlove, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_orlove, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_orlove, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  @UiThread
  public void unbind() {

  }
}
