// Stand-in for Google's User Messaging Platform (not served by any registry): consent request parameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
