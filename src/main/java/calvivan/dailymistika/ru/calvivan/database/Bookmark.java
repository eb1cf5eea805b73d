package calvivan.dailymistika.ru.calvivan.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A saved spread: the screen's content code, the date "d.M.yyyy", the spread's title, its cards
 * as the screen encodes them, and the name the user gave it.
 */
@Entity
public class Bookmark implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int content;
    private String date;
    private String divName;
    private String cardArray;
    private String userDesc;

    public Bookmark(int content, String date, String divName, String cardArray, String userDesc) {
        this.content = content;
        this.date = date;
        this.divName = divName;
        this.cardArray = cardArray;
        this.userDesc = userDesc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDivName() {
        return divName;
    }

    public String getCardArray() {
        return cardArray;
    }

    public String getUserDesc() {
        return userDesc;
    }
}
