// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** The builder's settings (e.g. the HTTP timeout) travel with the request. */
    public final Builder settings;

    public AdRequest(Builder builder) {
        this.settings = builder;
    }

    public static class Builder {
        public int httpTimeoutMillis = 60000;

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            this.httpTimeoutMillis = httpTimeoutMillis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
