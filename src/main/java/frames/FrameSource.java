package frames;

import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframes an animated value is read from.
 */
public interface FrameSource {
    boolean isEmpty();

    /**
     * Progress is a fraction, on the same scale as the start and end fractions.
     */
    boolean hasChangedAt(float progress);

    Keyframe getCurrentFrame();

    float getStartFraction();

    float getEndFraction();

    boolean isCachedAt(float progress);
}
