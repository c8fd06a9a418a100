package billingsupport;

/**
 * Collects one product's id and type before it becomes a billing.ProductParams.
 */
public final class ProductParamsBuilder {
    /**
     * Both fields start null, and ProductParams reads them as they stand.
     */
    public String productId;
    public String productType;
}
