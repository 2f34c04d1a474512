/*
 * Bundles three Android resource ids for a toolbar: background color, text color and icon. The
 * fields are public and mutable, so a shared instance can change after it is built.
 */
package app.model;

import com.welderen.utangan.R;

public final class ToolbarTheme {

    public int backgroundColor;

    public int textColor;

    public int icon;

    // Each set bit in defaultsMask replaces the matching argument with its default resource.
    public ToolbarTheme(int backgroundColor, int textColor, int icon, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? R.color.white : backgroundColor,
                (defaultsMask & 2) != 0 ? R.color.colorPrimaryText : textColor,
                (defaultsMask & 4) != 0 ? R.drawable.ic_left_arrow_key : icon);
    }

    public ToolbarTheme(int backgroundColor, int textColor, int icon) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.icon = icon;
    }

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three zero arguments are replaced by white, the primary
     * text color and the left-arrow icon.
     */
    public ToolbarTheme() {
        this(0, 0, 0, 7);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToolbarTheme)) {
            return false;
        }
        ToolbarTheme other = (ToolbarTheme) o;
        return backgroundColor == other.backgroundColor && textColor == other.textColor && icon == other.icon;
    }

    @Override
    public int hashCode() {
        // For example, ids 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (backgroundColor * 31 + textColor) * 31 + icon;
    }

    @Override
    public String toString() {
        return "ToolbarTheme(backgroundColor=" + backgroundColor + ", textColor=" + textColor
                + ", icon=" + icon + ")";
    }
}
