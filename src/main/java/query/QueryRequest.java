package query;

import java.util.List;

/**
 * A product-details query: the products asked for (all of one type).
 */
public final class QueryRequest {
    public final List productList;

    public QueryRequest(params.AdLoadState params) {
        // Shares the params' list, so later changes to that list show up here.
        this.productList = params.productList;
    }
}
