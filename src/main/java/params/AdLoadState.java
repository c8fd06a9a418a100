package params;

import java.util.List;

/**
 * A builder whose kind says what it builds; kind 27 builds a product-details query
 * (query.QueryRequest) from its product list.
 */
public final class AdLoadState {
    public final int kind;
    /**
     * Set this before building the query; QueryRequest keeps this same list, not a copy.
     */
    public List productList;

    public AdLoadState(int kind) {
        this.kind = kind;
    }
}
