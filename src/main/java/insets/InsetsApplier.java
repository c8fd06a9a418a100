package insets;

import android.view.View;

import layout.RelativePadding;
import view.WindowInsetsValue;

/**
 * Applies window insets to a view, given the padding the view started with.
 */
public interface InsetsApplier {
    /**
     * The returned insets are what the view passes on after applying these.
     */
    WindowInsetsValue applyInsets(View view, WindowInsetsValue windowInsetsValue, RelativePadding padding);
}
