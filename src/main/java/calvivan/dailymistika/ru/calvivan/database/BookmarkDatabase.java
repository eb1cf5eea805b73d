package calvivan.dailymistika.ru.calvivan.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The user's saved spreads. MainActivity reads it on the main thread, so main-thread queries are
 * allowed.
 */
@Database(entities = {Bookmark.class}, version = 1, exportSchema = false)
public abstract class BookmarkDatabase extends RoomDatabase {
    private static BookmarkDatabase instance;

    public abstract BookmarkDao bookmarkDao();

    public static synchronized BookmarkDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), BookmarkDatabase.class, "bookmarks")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
