/*
 * A mutable holder for one displayed card entry: a title, an optional subtitle, symbol and text,
 * and reversed and revealed flags, ordered by a numeric priority. Every constructor sets priority
 * to 99999 and no method here changes it. Two items therefore compare equal unless same-package
 * code, which can reach the package-private fields, assigns priorities.
 */
package calvivan.dailymistika.ru.calvivan.model;

public class CardItem implements Comparable {
    String title;
    String subtitle;
    String symbol;
    String text = "";
    Boolean revealed = false;
    Integer priority;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSymbol() {
        return symbol;
    }

    // Items are ordered by priority
    @Override
    public int compareTo(Object o2)
    {
        // The raw Comparable makes the parameter Object, so any non-CardItem argument throws
        // ClassCastException. Lower priority sorts first: 5 against 99999 gives a negative result.
        return this.getPriority().compareTo(((CardItem) o2).getPriority());
    }

    public String getText() {
        return text;
    }
    public Boolean isRevealed() {
        return revealed;
    }

    public Integer getPriority() {
        return priority;
    }

    public boolean isReversed() {
        return reversed;
    }

    /**
     * A primitive that stays false unless a constructor or setReversed sets it, unlike the Boolean
     * revealed.
     */
    boolean reversed;


    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void setRevealed(Boolean revealed) {
        this.revealed = revealed;
    }


    public CardItem(String title) {
        this.title = title;
        priority = 99999;
    }
    public CardItem(String title, boolean reversed) {
        this.title = title;
        this.reversed = reversed;
        priority = 99999;
    }
    public CardItem(String title, String symbol) {
        this.title = title;
        this.symbol = symbol;
        priority = 99999;
    }
    /**
     * The first argument is stored as the title, and text keeps its "" default. A null revealed is
     * stored as given, so isRevealed can then return null.
     */
    public CardItem(String text, boolean reversed, Boolean revealed) {
        this.title = text;
        this.reversed = reversed;
        priority = 99999;
        this.revealed = revealed;
    }
}
