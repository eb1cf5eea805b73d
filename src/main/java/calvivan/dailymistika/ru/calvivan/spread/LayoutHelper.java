/*
 * Static helpers for the spread screens. Two animate a TextView's maxLines to expand or limit its
 * text. Two wire a RecyclerView to a vertical list of DeviationItem rows, using either
 * DeviationAdapter or DivinationAdapter; the DivinationAdapter variant also restores a saved
 * scroll position.
 */
package calvivan.dailymistika.ru.calvivan.spread;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calvivan.dailymistika.ru.calvivan.AppPrefs;
import calvivan.dailymistika.ru.calvivan.DeviationItem;
import calvivan.dailymistika.ru.calvivan.adapter.DeviationAdapter;
import calvivan.dailymistika.ru.calvivan.adapter.DivinationAdapter;
import calvivan.dailymistika.ru.calvivan.constants.Limits;

import java.util.ArrayList;

public class LayoutHelper {

    /**
     * With a single target value, ObjectAnimator starts from the current maxLines read through its
     * getter. It animates up to the full line count, so the text expands over Limits.LIMIT
     * milliseconds.
     */
    public static void animateToLineCount(TextView textView) {
        ObjectAnimator animation = ObjectAnimator.ofInt(textView, "maxLines", textView.getLineCount());
        animation.setDuration(Limits.LIMIT).start();
    }
    /**
     * Same animation with a target the caller gives, for example collapsing the text to a few
     * lines.
     */
    public static void animateMaxLines(TextView textView, int textListSize) {
        ObjectAnimator animation = ObjectAnimator.ofInt(textView, "maxLines", textListSize);
        animation.setDuration(Limits.LIMIT).start();

    }

    public static void setupList(ArrayList<DeviationItem> list,
                                 RecyclerView recyclerView, Context context){
        // With nested scrolling off, the list doesn't scroll by itself inside a scrolling parent.
        // Fixed size tells RecyclerView that adapter changes won't resize it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        DeviationAdapter adapter = new DeviationAdapter(list, context);
        recyclerView.setAdapter(adapter);
    }

    public static void setupListAtSavedPosition(ArrayList<DeviationItem> list,
                                                RecyclerView recyclerView, Context context, Activity activity){
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        DivinationAdapter adapter = new DivinationAdapter(list, context,activity);
        recyclerView.setAdapter(adapter);
        // Reads the index saved under "POSITION" and puts that item at the top edge with zero
        // offset.
        int position = AppPrefs.getInt(context, "POSITION");
        layoutManager.scrollToPositionWithOffset(position, 0);
    }
}
