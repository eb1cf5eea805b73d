/*
 * Room access to the Bookmark table: list every saved spread in ascending id order, insert one and
 * get its new row id, or delete one.
 */
package calvivan.dailymistika.ru.calvivan.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookmarkDao {
    @Query("SELECT * FROM Bookmark ORDER BY id")
    List<Bookmark> getAll();

    @Insert
    long insert(Bookmark bookmark);

    @Delete
    void delete(Bookmark bookmark);
}
