package holder;

/**
 * A mutable int value.
 */
public final class ValueHolder {
    /**
     * Neither volatile nor synchronized, so sharing one holder across threads needs outside
     * locking.
     */
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
