package common;

/**
 * One class serving several callbacks; kind picks the role. Kind 6 carries a page's web messages to
 * target, the app's WebMessageCallback.
 */
public final class AdLoadState {
    public final int kind;
    /**
     * Not final: target is set after construction and is null until then.
     */
    public Object target;

    public AdLoadState(int kind) {
        this.kind = kind;
    }
}
