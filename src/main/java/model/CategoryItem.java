package model;

/**
 * One row of the main screen: the category title, its image and its title background.
 */
public final class CategoryItem {
    public final String title;
    /**
     * Both ints are drawable resource IDs, e.g. R.drawable.women_1 and
     * R.drawable.bg_category_title.
     */
    public final int imageRes;
    public final int backgroundRes;

    public CategoryItem(String title, int imageRes, int backgroundRes) {
        this.title = title;
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
    }
}
