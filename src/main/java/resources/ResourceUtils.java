package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/**
 * Reads styled attributes.
 */
public final class ResourceUtils {
    /** The color state list at index, or null when the attribute is unset. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // index is a position in the styleable array the attributes were obtained with.
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
