package billing;

import billingsupport.ProductParamsBuilder;

/**
 * One product of a product-details query: its id and type ("inapp", "subs").
 */
public final class ProductParams {
    public final String productId;
    public final String productType;

    /**
     * Copies the builder's current values; later changes to the builder do not affect this.
     */
    public ProductParams(ProductParamsBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
