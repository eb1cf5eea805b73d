/*
 * Screen that lists saved bookmarks. Each time the screen is created or resumed, loadBookmarks
 * builds a fresh empty list and adapter, attaches them to the RecyclerView, and starts
 * LoadBookmarksTask. That task reads every bookmark from the database on a background thread, then
 * fills the shared list in place and in reverse order before notifying the adapter. Opening the
 * screen therefore runs the load twice, once from onCreate and again from onResume.
 */
package calvivan.dailymistika.ru.calvivan;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import calvivan.dailymistika.ru.calvivan.adapter.BookmarkAdapter;
import calvivan.dailymistika.ru.calvivan.database.Bookmark;
import calvivan.dailymistika.ru.calvivan.database.BookmarkDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Bookmarks extends AppCompatActivity {

    RecyclerView bookmarkList;
    ImageView backgroundImage;
    Toolbar toolbar;
    TextView headText;
    private ArrayList<Bookmark> bookmarks;
    private BookmarkAdapter adapter;
    private BookmarkDatabase database;

    /**
     * Replaces both the list and the adapter on every call, so an earlier task finishing late
     * fills whatever list the field holds at that moment.
     */
    private void loadBookmarks() {
        bookmarks = new ArrayList<>();
        bookmarkList.setNestedScrollingEnabled(false);
        bookmarkList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bookmarkList.setLayoutManager(linearLayoutManager);
        // The adapter keeps this same list instance. onPostExecute must mutate it in place rather
        // than assign a new list, or the adapter would not see the data.
        adapter = new BookmarkAdapter(bookmarks, this, this);
        bookmarkList.setAdapter(adapter);
        database = BookmarkDatabase.getInstance(this);
        new LoadBookmarksTask(this).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CardTranslator.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        bookmarkList = findViewById(R.id.bookmark_list);
        backgroundImage = findViewById(R.id.moreLayoutImage_bookmark);
        toolbar = findViewById(R.id.toolbar_content_bookmark);
        headText = findViewById(R.id.head_text);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        headText.setText(R.string.bookmarks);
        Glide.with(this).load(R.drawable.main_bg_1).into(backgroundImage);
        loadBookmarks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBookmarks();
    }


    /**
     * A static nested class that holds the activity only through a WeakReference, so a running
     * query does not keep a closed screen in memory.
     */
    private static class LoadBookmarksTask extends AsyncTask<Void, Void, List<Bookmark>> {

        private WeakReference<Bookmarks> activityRef;

        LoadBookmarksTask(Bookmarks context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        protected List<Bookmark> doInBackground(Void... voids) {
            // The database query runs off the main thread. If the activity has already been
            // collected, null is returned, and onPostExecute treats that as nothing to show.
            if (activityRef.get() != null)
                return activityRef.get().database.bookmarkDao().getAll();
            else return null;
        }

        @Override
        protected void onPostExecute(List<Bookmark> bookmarks) {
            Bookmarks activity = activityRef.get();
            // A null or empty result leaves the list untouched. Since loadBookmarks has just made
            // it empty, the screen then shows no rows.
            if (activity != null && bookmarks != null && bookmarks.size() > 0) {
                activity.bookmarks.clear();
                activity.bookmarks.addAll(bookmarks);
                // Reverses the order getAll returned, so the last row from the query is displayed
                // first.
                Collections.reverse(activity.bookmarks);

                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
