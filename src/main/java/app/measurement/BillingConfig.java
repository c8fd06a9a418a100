package app.measurement;

/**
 * The billing client's settings; kind selects them (MainActivity builds its client with 29).
 */
public final class BillingConfig {
    /**
     * kind only selects the settings; the class holds no other value.
     */
    public final int kind;

    public BillingConfig(int kind) {
        this.kind = kind;
    }
}
