/*
 * Connects a DominoRelations screen to its layout: the constructor looks up each required view by
 * id in the source view, casts it and stores it in a field of the target. The five card images
 * also get a debouncing click listener that passes the tapped view to the target's handleClicks,
 * so the target tells the cards apart by view id. unbind is empty, so the target's fields and the
 * five listeners stay in place after it is called.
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

public class DominoRelations_ViewBinding implements Unbinder {
  /**
   * References to the five card views that received click listeners; unbind leaves them set.
   */
  private View firstCardView;
  private View secondCardView;
  private View thirdCardView;
  private View fourthCardView;
  private View fifthCardView;

  @UiThread
  public DominoRelations_ViewBinding(DominoRelations target, View source) {
    View view;
    // Each card view is found and cast in two steps because the same uncast view is also kept in a
    // field and given a listener; the description string names the field in the exception
    // ButterKnife throws when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.card1_dolove, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card1_dolove, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on a card
    // reaches handleClicks once rather than twice.
    firstCardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2_dolove, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card2_dolove, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    secondCardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3_dolove, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card3_dolove, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    thirdCardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4_dolove, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card4_dolove, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    fourthCardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5_dolove, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card5_dolove, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    fifthCardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClicks(clicked);
      }
    });
    // The remaining views have no click handler, so each is found and cast in one call;
    // relative_init is bound to exp_layout although the names differ.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.dolove_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_dolove, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_dolove, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_dolove, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
