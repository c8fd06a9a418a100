package layout;

/**
 * A view's padding by start and end rather than left and right.
 */
public final class RelativePadding {
    /**
     * Start and end follow layout direction, so in right-to-left layouts start is the right side.
     */
    public int start;
    public int top;
    public int end;
    public int bottom;
}
