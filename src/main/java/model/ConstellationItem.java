/*
 * An immutable row value: the constructor fixes the icon resource id, the name and the date text,
 * and the getters only return them for XingAdapter to put into a row's views.
 */
package model;

/**
 * One sign of the constellation list: its icon resource id, its name and its date range.
 */
public final class ConstellationItem {
    private final int icon;
    private final String name;
    private final String date;

    public ConstellationItem(int icon, String name, String date) {
        this.icon = icon;
        this.name = name;
        this.date = date;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getName() {
        return name;
    }

    public final String getDate() {
        return date;
    }
}
