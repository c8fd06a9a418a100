package webkitinternal;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The factory of the WebView APK's support-library providers. This app bundles no glue to a WebView
 * APK's support library, so the factory is the incompatible one: it reports no features and has no
 * provider to give.
 */
public final class WebViewProviderHolder {
    public interface Factory {
        WebViewProviderBoundaryInterface createWebView(WebView webView);

        String[] getWebViewFeatures();
    }

    public static final Factory factory = new Factory() {
        @Override
        public WebViewProviderBoundaryInterface createWebView(WebView webView) {
            // Callers must check a feature first. Any request for a provider fails with this
            // exception.
            throw new UnsupportedOperationException("This WebView APK offers no support-library provider");
        }

        @Override
        public String[] getWebViewFeatures() {
            // Returns a new empty array on each call, so isSupported never finds a name.
            return new String[0];
        }
    };
}
