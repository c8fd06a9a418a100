package webkitinternal;

import java.util.Arrays;

/**
 * WebView features that come with the WebView APK; each is named as the APK reports it.
 */
public enum WebViewFeatureFlags {
    WEB_MESSAGE_LISTENER;

    public boolean isSupported() {
        // Always false here, because the factory reports an empty feature list.
        return Arrays.asList(WebViewProviderHolder.factory.getWebViewFeatures()).contains(name());
    }
}
