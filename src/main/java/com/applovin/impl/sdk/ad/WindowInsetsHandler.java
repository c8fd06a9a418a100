package com.applovin.impl.sdk.ad;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kinds 8-15 pad a screen's root by the system bars (8 main, 9 preview, 10 saved, 11 alphabet,
 * 13 frame editor, 14 romantic editor, 15 saved picture); kind 18 is the consent form's
 * load-failure listener.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public WindowInsetsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // systemBars covers the status and navigation bars together, so the root is padded clear
        // of both.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces any padding the layout gave the root, so that padding is lost.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets are returned as received, not consumed.
        return insets;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // Kind is not checked here: every instance answers both callbacks the same way.
        Log.d("TAGSplashConsentDi_", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
