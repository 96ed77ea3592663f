package models;

/**
 * One fact of a category, as read from the category's JSON asset.
 */
public final class FactItem {
    /**
     * Not final and set by no constructor, so it stays null until assigned.
     */
    public String text;
}
