/*
 * Dismisses the interstitialDialog held in a static field of BaseSplashActivity whenever a view is
 * clicked; every kind takes the same path, and the clicked view plays no part.
 */
package app.listeners;

import android.view.View;

import ads.BaseSplashActivity;

public final class DismissClickListener implements View.OnClickListener {

	public final int kind;


	public DismissClickListener(int kind) {
		this.kind = kind;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {

		switch (this.kind) {
			case 0:
				BaseSplashActivity.interstitialDialog.dismiss();
				break;
			case 1:
				BaseSplashActivity.interstitialDialog.dismiss();
				break;
			default:
				BaseSplashActivity.interstitialDialog.dismiss();
		}
	}
}
