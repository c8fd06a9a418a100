package styles;

import com.google.android.material.R;

/**
 * Attribute sets read with obtainStyledAttributes; each array's order gives the indexes the readers use.
 */
public final class StyleableAttributes {
    /** Insets left, right, top, bottom, then fill color, shape appearance, its overlay, stroke color, stroke width, text color. */
    public static final int[] calendarItemStyle = {android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance,
            R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor};
}
