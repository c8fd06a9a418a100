/*
 * Wraps Material's ShapeAppearanceModel: builder reads the style and its overlay into a Material
 * builder, and build turns its current state into a model inside a new ShapeAppearance.
 */
package shape;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A shape appearance read from a style and its overlay.
 */
public final class ShapeAppearance {
    public final ShapeAppearanceModel model;

    public ShapeAppearance(ShapeAppearanceModel model) {
        this.model = model;
    }

    public static Builder builder(Context context, int shapeAppearanceResId, int overlayResId) {
        return new Builder(ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId));
    }

    public static final class Builder {
        public final ShapeAppearanceModel.Builder builder;

        public Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        /**
         * Each call builds a fresh model, so one Builder can produce several ShapeAppearances.
         */
        public ShapeAppearance build() {
            return new ShapeAppearance(this.builder.build());
        }
    }
}
