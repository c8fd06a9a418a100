/*
 * Adds and removes named web-message listeners on an Android WebView through a provider object
 * that the holder's factory creates for that WebView. Both methods first check the
 * WEB_MESSAGE_LISTENER feature flag and throw UnsupportedOperationException when it is
 * unsupported, so nothing is registered or removed then.
 */
package com.iab.omid.library.applovin.utils;

import webkit.SdkConstants;
import webkit.WebMessageCallback;

import webkitinternal.WebViewFeatureFlags;
import webkitinternal.WebViewProviderHolder;

import common.AdLoadState;

import android.webkit.WebView;

import com.facebook.ads.internal.dynamicloading.WebMessageListenerAdapter;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebMessageListeners {
    public void removeWebMessageListener(WebView webView, String str) {
        int version = SdkConstants.version;
        if (!WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewProviderHolder.factory.createWebView(webView).removeWebMessageListener(str);
    }

    public void addWebMessageListener(WebView webView, String str, Set<String> set, WebMessageCallback webMessageListener) {
        int version = SdkConstants.version;
        if (!WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewProviderBoundaryInterface provider = WebViewProviderHolder.factory.createWebView(webView);
        // The origin set becomes an array; an empty set yields a zero-length array.
        String[] allowedOrigins = set.toArray(new String[0]);
        AdLoadState adLoadState = new AdLoadState(6);
        // The callback is stored in the state object's target field, and that object is wrapped in
        // the adapter handed to the provider.
        adLoadState.target = webMessageListener;
        provider.addWebMessageListener(str, allowedOrigins, new WebMessageListenerAdapter(adLoadState, 1));
    }
}
