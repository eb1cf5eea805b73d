/*
 * Looks up every view the GeneralDivination screen uses inside a given root view, stores each one
 * in a matching field of that target, and wires the interactive ones to one shared click route.
 * Twelve card layouts, twelve number radio buttons, six deck radio buttons and two dialog buttons
 * all pass their clicks to target.handleClicks along with the clicked view, so that one method
 * must tell the sources apart by the view it receives. The remaining views are plain lookups:
 * images, layouts, radio groups, a list, a scroll view, a toolbar and text views. All the work
 * happens once in the constructor, which must run before the target touches any of these fields.
 */
package calvivan.dailymistika.ru.calvivan.divinations;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Holds the binding between one GeneralDivination and one inflated view tree, and implements
 * Unbinder so a caller can keep the binding and call unbind on it later.
 */
public class GeneralDivination_ViewBinding implements Unbinder {

    /**
     * Each of these fields keeps one view that received a click listener, in the same order the
     * constructor wires them; the twelve card layouts come first.
     */
    private View firstCardView;
    private View secondCardView;
    private View thirdCardView;
    private View fourthCardView;
    private View fifthCardView;
    private View sixthCardView;
    private View seventhCardView;
    private View eighthCardView;
    private View ninethCardView;
    private View tenthCardView;
    private View eleventhCardView;
    private View twelvethCardView;
    /**
     * Views for the twelve number radio buttons, taken from one_button through twelve_button.
     */
    private View oneView;
    private View twoView;
    private View threeView;
    private View fourView;
    private View fiveView;
    private View sixView;
    private View sevenView;
    private View eightView;
    private View nineView;
    private View tenView;
    private View elevenView;
    private View twelveView;
    /**
     * Views for the six deck choices, taken from taro_deck through domino_deck.
     */
    private View taroView;
    private View lenormanView;
    private View playingView;
    private View runesView;
    private View orakulView;
    private View dominoView;
    /**
     * Views for the two dialog buttons, found by the customDialogOk and customDialogCancel ids.
     */
    private View saveView;
    private View cancelView;

    /**
     * Binds every view found under source into target. The fields are assigned directly, so they
     * must be reachable from this package and declared with compatible types. Lookups run from top
     * to bottom, and the first missing or mistyped view throws. Fields and listeners set before
     * that point stay in place, and the rest are never touched. Marked for the UI thread because
     * it calls setOnClickListener on live views.
     */
    @UiThread
    public GeneralDivination_ViewBinding(GeneralDivination target, View source) {

        // findRequiredViewAsType does the lookup and the cast in one call. If
        // moreLayoutImage_general is absent or is not an ImageView, ButterKnife throws
        // IllegalStateException, and the quoted description appears in the message, so that text
        // is what you see when a layout loses this id.
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_general, "field 'mainLayoutImage'", ImageView.class);
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.general_list, "field 'recycleList'", RecyclerView.class);
        // Clickable views use the two-step form. findRequiredView runs first so the untyped View
        // can be kept in a field and given a listener, then castView assigns the typed field. The
        // description names both the field and handleClicks because a missing id breaks both.
        View view = Utils.findRequiredView(source, R.id.layout1_general, "field 'firstCard' and method 'handleClicks'");
        // The cast checks that layout1_general is a RelativeLayout; changing the element type in
        // the layout without changing the field type fails here, at bind time, instead of at first
        // use.
        target.firstCard = Utils.castView(view, R.id.layout1_general, "field 'firstCard'", RelativeLayout.class);
        this.firstCardView = view;
        // The debouncing listener drops a second click that arrives before its shared reset runs.
        // A fast double tap on a card, or taps on two bound views in the same instant, therefore
        // reach handleClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself; handleClicks gets no other hint about which
                // element was tapped.
                target.handleClicks(v);
            }
        });
        // Cards two through twelve repeat the same pattern for layout2_general through
        // layout12_general: lookup, cast, store the view, attach the listener, in that order. A
        // new card needs all four steps plus a field.
        View view2 = Utils.findRequiredView(source, R.id.layout2_general, "field 'secondCard' and method 'handleClicks'");
        target.secondCard = Utils.castView(view2, R.id.layout2_general, "field 'secondCard'", RelativeLayout.class);
        this.secondCardView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.layout3_general, "field 'thirdCard' and method 'handleClicks'");
        target.thirdCard = Utils.castView(view3, R.id.layout3_general, "field 'thirdCard'", RelativeLayout.class);
        this.thirdCardView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.layout4_general, "field 'fourthCard' and method 'handleClicks'");
        target.fourthCard = Utils.castView(view4, R.id.layout4_general, "field 'fourthCard'", RelativeLayout.class);
        this.fourthCardView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.layout5_general, "field 'fifthCard' and method 'handleClicks'");
        target.fifthCard = Utils.castView(view5, R.id.layout5_general, "field 'fifthCard'", RelativeLayout.class);
        this.fifthCardView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.layout6_general, "field 'sixthCard' and method 'handleClicks'");
        target.sixthCard = Utils.castView(view6, R.id.layout6_general, "field 'sixthCard'", RelativeLayout.class);
        this.sixthCardView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.layout7_general, "field 'seventhCard' and method 'handleClicks'");
        target.seventhCard = Utils.castView(view7, R.id.layout7_general, "field 'seventhCard'", RelativeLayout.class);
        this.seventhCardView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.layout8_general, "field 'eighthCard' and method 'handleClicks'");
        target.eighthCard = Utils.castView(view8, R.id.layout8_general, "field 'eighthCard'", RelativeLayout.class);
        this.eighthCardView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.layout9_general, "field 'ninethCard' and method 'handleClicks'");
        target.ninethCard = Utils.castView(view9, R.id.layout9_general, "field 'ninethCard'", RelativeLayout.class);
        this.ninethCardView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.layout10_general, "field 'tenthCard' and method 'handleClicks'");
        target.tenthCard = Utils.castView(view10, R.id.layout10_general, "field 'tenthCard'", RelativeLayout.class);
        this.tenthCardView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.layout11_general, "field 'eleventhCard' and method 'handleClicks'");
        target.eleventhCard = Utils.castView(view11, R.id.layout11_general, "field 'eleventhCard'", RelativeLayout.class);
        this.eleventhCardView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        // The twelfth card is the last layout wired this way. If any of the twelve ids is missing,
        // the number and deck buttons below get no listeners.
        View view12 = Utils.findRequiredView(source, R.id.layout12_general, "field 'twelvethCard' and method 'handleClicks'");
        target.twelvethCard = Utils.castView(view12, R.id.layout12_general, "field 'twelvethCard'", RelativeLayout.class);
        this.twelvethCardView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });

        // The twelve card images are looked up separately from their clickable layouts and get no
        // listener of their own here. They are reached only through their fields.
        target.firstCard_i = Utils.findRequiredViewAsType(source, R.id.card1_general, "field 'firstCard_i'", ImageView.class);
        target.secondCard_i = Utils.findRequiredViewAsType(source, R.id.card2_general, "field 'secondCard_i'", ImageView.class);
        target.thirdCard_i = Utils.findRequiredViewAsType(source, R.id.card3_general, "field 'thirdCard_i'", ImageView.class);
        target.fourthCard_i = Utils.findRequiredViewAsType(source, R.id.card4_general, "field 'fourthCard_i'", ImageView.class);
        target.fifthCard_i = Utils.findRequiredViewAsType(source, R.id.card5_general, "field 'fifthCard_i'", ImageView.class);
        target.sixthCard_i = Utils.findRequiredViewAsType(source, R.id.card6_general, "field 'sixthCard_i'", ImageView.class);
        target.seventhCard_i = Utils.findRequiredViewAsType(source, R.id.card7_general, "field 'seventhCard_i'", ImageView.class);
        target.eighthCard_i = Utils.findRequiredViewAsType(source, R.id.card8_general, "field 'eighthCard_i'", ImageView.class);
        target.ninethCard_i = Utils.findRequiredViewAsType(source, R.id.card9_general, "field 'ninethCard_i'", ImageView.class);
        target.tenthCard_i = Utils.findRequiredViewAsType(source, R.id.card10_general, "field 'tenthCard_i'", ImageView.class);
        target.eleventhCard_i = Utils.findRequiredViewAsType(source, R.id.card11_general, "field 'eleventhCard_i'", ImageView.class);
        // Like the other image lookups, card12_general must be an ImageView, or binding stops
        // before the number buttons are wired.
        target.twelvethCard_i = Utils.findRequiredViewAsType(source, R.id.card12_general, "field 'twelvethCard_i'", ImageView.class);

        // The number buttons are RadioButtons, and a RadioButton updates its own checked state
        // during its click handling before the OnClickListener runs. So handleClicks sees the new
        // selection already applied. When the debounce drops a click, the toggle has still
        // happened even though handleClicks is not called.
        View view13 = Utils.findRequiredView(source, R.id.one_button, "field 'one' and method 'handleClicks'");
        // The description string names the field 'one' and handleClicks, so an error for
        // one_button points to both at once.
        target.one = Utils.castView(view13, R.id.one_button, "field 'one'", RadioButton.class);
        this.oneView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.two_button, "field 'two' and method 'handleClicks'");
        target.two = Utils.castView(view14, R.id.two_button, "field 'two'", RadioButton.class);
        this.twoView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.three_button, "field 'three' and method 'handleClicks'");
        target.three = Utils.castView(view15, R.id.three_button, "field 'three'", RadioButton.class);
        this.threeView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.four_button, "field 'four' and method 'handleClicks'");
        target.four = Utils.castView(view16, R.id.four_button, "field 'four'", RadioButton.class);
        this.fourView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.five_button, "field 'five' and method 'handleClicks'");
        target.five = Utils.castView(view17, R.id.five_button, "field 'five'", RadioButton.class);
        this.fiveView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view18 = Utils.findRequiredView(source, R.id.six_button, "field 'six' and method 'handleClicks'");
        target.six = Utils.castView(view18, R.id.six_button, "field 'six'", RadioButton.class);
        this.sixView = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.seven_button, "field 'seven' and method 'handleClicks'");
        target.seven = Utils.castView(view19, R.id.seven_button, "field 'seven'", RadioButton.class);
        this.sevenView = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view20 = Utils.findRequiredView(source, R.id.eight_button, "field 'eight' and method 'handleClicks'");
        target.eight = Utils.castView(view20, R.id.eight_button, "field 'eight'", RadioButton.class);
        this.eightView = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view21 = Utils.findRequiredView(source, R.id.nine_button, "field 'nine' and method 'handleClicks'");
        target.nine = Utils.castView(view21, R.id.nine_button, "field 'nine'", RadioButton.class);
        this.nineView = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view22 = Utils.findRequiredView(source, R.id.ten_button, "field 'ten' and method 'handleClicks'");
        target.ten = Utils.castView(view22, R.id.ten_button, "field 'ten'", RadioButton.class);
        this.tenView = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view23 = Utils.findRequiredView(source, R.id.eleven_button, "field 'eleven' and method 'handleClicks'");
        target.eleven = Utils.castView(view23, R.id.eleven_button, "field 'eleven'", RadioButton.class);
        this.elevenView = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view24 = Utils.findRequiredView(source, R.id.twelve_button, "field 'twelve' and method 'handleClicks'");
        target.twelve = Utils.castView(view24, R.id.twelve_button, "field 'twelve'", RadioButton.class);
        this.twelveView = view24;
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });

        // The scroll view lookup sits between the number buttons and the deck buttons. Its
        // position only decides which exception comes first when several ids are missing.
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_general, "field 'scroll'", ScrollView.class);
        // The six deck RadioButtons are wired the same way as the number buttons, so picking a
        // deck also arrives at handleClicks with the deck's view.
        View view25 = Utils.findRequiredView(source, R.id.taro_deck, "field 'taro' and method 'handleClicks'");
        target.taro = Utils.castView(view25, R.id.taro_deck, "field 'taro'", RadioButton.class);
        this.taroView = view25;
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view26 = Utils.findRequiredView(source, R.id.lenorman_deck, "field 'lenorman' and method 'handleClicks'");
        target.lenorman = Utils.castView(view26, R.id.lenorman_deck, "field 'lenorman'", RadioButton.class);
        this.lenormanView = view26;
        view26.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view27 = Utils.findRequiredView(source, R.id.playing_cards_deck, "field 'playing' and method 'handleClicks'");
        target.playing = Utils.castView(view27, R.id.playing_cards_deck, "field 'playing'", RadioButton.class);
        this.playingView = view27;
        view27.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view28 = Utils.findRequiredView(source, R.id.runes_deck, "field 'runes' and method 'handleClicks'");
        target.runes = Utils.castView(view28, R.id.runes_deck, "field 'runes'", RadioButton.class);
        this.runesView = view28;
        view28.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        // orakul_deck and domino_deck follow the same steps. Each deck has its own stored view,
        // but all six share the same target method.
        View view29 = Utils.findRequiredView(source, R.id.orakul_deck, "field 'orakul' and method 'handleClicks'");
        target.orakul = Utils.castView(view29, R.id.orakul_deck, "field 'orakul'", RadioButton.class);
        this.orakulView = view29;
        view29.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        View view30 = Utils.findRequiredView(source, R.id.domino_deck, "field 'domino' and method 'handleClicks'");
        target.domino = Utils.castView(view30, R.id.domino_deck, "field 'domino'", RadioButton.class);
        this.dominoView = view30;
        view30.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        // The save field is bound to the customDialogOk id, and cancel to customDialogCancel. Code
        // that checks ids in the handler sees these ids, not the field names.
        View view31 = Utils.findRequiredView(source, R.id.customDialogOk, "field 'save' and method 'handleClicks'");
        target.save = Utils.castView(view31, R.id.customDialogOk, "field 'save'", Button.class);
        this.saveView = view31;
        view31.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClicks(v);
            }
        });
        // The cancel button is the last clickable view, so a failure anywhere above leaves it
        // without a listener.
        View view32 = Utils.findRequiredView(source, R.id.customDialogCancel, "field 'cancel' and method 'handleClicks'");
        target.cancel = Utils.castView(view32, R.id.customDialogCancel, "field 'cancel'", Button.class);
        this.cancelView = view32;
        view32.setOnClickListener(new DebouncingOnClickListener() {
            // The parameter is named target2 because a parameter named target would shadow the
            // captured GeneralDivination. The call would then be made on a View and would not
            // compile.
            @Override
            public void doClick(View target2) {
                target.handleClicks(target2);
            }
        });

        // img is found by image_general_deck and is a plain lookup with no click handling.
        target.img = Utils.findRequiredViewAsType(source, R.id.image_general_deck, "field 'img'", ImageView.class);

        // The main layout and the three card-row layouts are bound as LinearLayouts. A different
        // container type in the layout file fails here.
        target.genLayout = Utils.findRequiredViewAsType(source, R.id.general_layout, "field 'genLayout'", LinearLayout.class);
        target.cardLay1 = Utils.findRequiredViewAsType(source, R.id.taro_general_cards_layout1, "field 'cardLay1'", LinearLayout.class);
        target.cardLay2 = Utils.findRequiredViewAsType(source, R.id.taro_general_cards_layout2, "field 'cardLay2'", LinearLayout.class);
        target.cardLay3 = Utils.findRequiredViewAsType(source, R.id.taro_general_cards_layout3, "field 'cardLay3'", LinearLayout.class);

        // Two radio groups for the number buttons and one for the reading type are bound without
        // listeners. Any reaction to their selection comes through the individual button clicks
        // above or through code in the target.
        target.group1 = Utils.findRequiredViewAsType(source, R.id.numberOfCardsGroup, "field 'group1'", RadioGroup.class);
        target.group2 = Utils.findRequiredViewAsType(source, R.id.numberOfCardsGroup2, "field 'group2'", RadioGroup.class);
        target.type_div = Utils.findRequiredViewAsType(source, R.id.type_div, "field 'type_div'", RadioGroup.class);

        // relative_init is bound to the exp_layout id.
        target.relative_init = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'relative_init'", RelativeLayout.class);

        // The toolbar must be the androidx Toolbar, not the platform one, or the cast in this
        // lookup throws.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_general, "field 'toolbar'", Toolbar.class);
        target.expHeader = Utils.findRequiredViewAsType(source, R.id.exp_header, "field 'expHeader'", TextView.class);
        // textInit is the last lookup. A missing text_init id fails only after every listener
        // above has been attached.
        target.textInit = Utils.findRequiredViewAsType(source, R.id.text_init, "field 'textInit'", TextView.class);
    }

    /**
     * The body is empty. Calling unbind clears none of the target's fields and removes none of the
     * listeners, so the target and the views keep referencing each other after it returns.
     */
    @Override
    public void unbind() {
    }
}
