package calvivan.dailymistika.ru.calvivan;

/**
 * One row of the deck and spread lists: a name, a short description, an image and whether the
 * spread is premium.
 */
public class DeviationItem {
    private String name;
    private String info;
    private int imageRes;
    private boolean premium;

    public DeviationItem(String name, String info, int imageRes) {
        this(name, info, imageRes, false);
    }

    public DeviationItem(String name, String info, int imageRes, boolean premium) {
        this.name = name;
        this.info = info;
        this.imageRes = imageRes;
        this.premium = premium;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public int getImageRes() {
        return imageRes;
    }

    public boolean isPremium() {
        return premium;
    }
}
