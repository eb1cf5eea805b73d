/*
 * Connects a PodkovaDiv to its layout. The constructor finds seven clickable card images and seven
 * more required views by resource id, stores each one in the target's fields, and sends every card
 * click to target.handleClicks. The binder keeps the target and the seven card views so that
 * unbind can later null those fields and detach the listeners. Run the constructor once, after the
 * layout exists. Call unbind at most once after that, because a second call throws.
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

public class PodkovaDiv_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can null the fields it assigned on the target. It is set to null as
   * the first step of unbinding.
   */
  private PodkovaDiv target;

  /**
   * The card views are kept only to remove their click listeners on unbind. firstCardView also
   * serves as the bound flag: it is null exactly when unbind has already run.
   */
  private View firstCardView;

  private View secondCardView;

  private View thirdCardView;

  private View fourthCardView;

  private View fifthCardView;

  private View sixthCardView;

  private View seventhCardView;

  /**
   * Must run on the UI thread. If an id is missing or a view has the wrong type, Utils throws, and
   * the quoted description names the field and method in the message. Fields assigned before the
   * failing lookup stay set on the target.
   */
  @UiThread
  public PodkovaDiv_ViewBinding(PodkovaDiv target, View source) {
    this.target = target;

    // One local is reused for each card, so the same looked-up view can be cast into the target's
    // field and also saved for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.card_horse_shoe_1, "field 'firstCard' and method 'handleClicks'");
    target.firstCard = Utils.castView(view, R.id.card_horse_shoe_1, "field 'firstCard'", ImageView.class);
    firstCardView = view;
    // The debouncing listener drops a repeat click that arrives before it is re-enabled on the
    // main thread. All seven cards share handleClicks, so that method must tell them apart from
    // the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_horse_shoe_2, "field 'secondCard' and method 'handleClicks'");
    target.secondCard = Utils.castView(view, R.id.card_horse_shoe_2, "field 'secondCard'", ImageView.class);
    secondCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_horse_shoe_3, "field 'thirdCard' and method 'handleClicks'");
    target.thirdCard = Utils.castView(view, R.id.card_horse_shoe_3, "field 'thirdCard'", ImageView.class);
    thirdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_horse_shoe_4, "field 'fourthCard' and method 'handleClicks'");
    target.fourthCard = Utils.castView(view, R.id.card_horse_shoe_4, "field 'fourthCard'", ImageView.class);
    fourthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_horse_shoe_5, "field 'fifthCard' and method 'handleClicks'");
    target.fifthCard = Utils.castView(view, R.id.card_horse_shoe_5, "field 'fifthCard'", ImageView.class);
    fifthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_horse_shoe_6, "field 'sixthCard' and method 'handleClicks'");
    target.sixthCard = Utils.castView(view, R.id.card_horse_shoe_6, "field 'sixthCard'", ImageView.class);
    sixthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_horse_shoe_7, "field 'seventhCard' and method 'handleClicks'");
    target.seventhCard = Utils.castView(view, R.id.card_horse_shoe_7, "field 'seventhCard'", ImageView.class);
    seventhCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClicks(v);
      }
    });
    // These views get no listener, so the binder saves no extra reference to them. Unbind clears
    // them only through the target's fields.
    target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.horse_shoe_list, "field 'recycleList'", RecyclerView.class);
    target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_horse_shoe, "field 'mainLayoutImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_horse_shoe, "field 'toolbar'", Toolbar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_horse_shoe, "field 'scroll'", ScrollView.class);
    target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of hitting a null card view further down.
    if (firstCardView == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners, this object's references and the fields assigned on target are all cleared.
    PodkovaDiv target = this.target;
    // The local copy keeps the target usable for the field clearing below while the binder drops
    // its own reference first.
    this.target = null;
    target.firstCard = null;
    target.secondCard = null;
    target.thirdCard = null;
    target.fourthCard = null;
    target.fifthCard = null;
    target.sixthCard = null;
    target.seventhCard = null;
    target.textInit = null;
    target.expHeader = null;
    target.recycleList = null;
    target.mainLayoutImage = null;
    target.toolbar = null;
    target.scroll = null;
    target.relative_init = null;

    // Removing each listener breaks the path from the view back to the target through the
    // anonymous listener. Without this, a view that outlives the screen would still call
    // handleClicks.
    firstCardView.setOnClickListener(null);
    firstCardView = null;
    secondCardView.setOnClickListener(null);
    secondCardView = null;
    thirdCardView.setOnClickListener(null);
    thirdCardView = null;
    fourthCardView.setOnClickListener(null);
    fourthCardView = null;
    fifthCardView.setOnClickListener(null);
    fifthCardView = null;
    sixthCardView.setOnClickListener(null);
    sixthCardView = null;
    seventhCardView.setOnClickListener(null);
    seventhCardView = null;
  }
}
