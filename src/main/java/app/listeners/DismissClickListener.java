package app.listeners;

import android.view.View;

import dialogs.Dialogs;

/**
 * Every kind only dismisses the shared interstitial dialog, so kind does not change behaviour.
 */
public final class DismissClickListener implements View.OnClickListener {

	public final int kind;


	public DismissClickListener(int kind) {
		this.kind = kind;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {

		switch (this.kind) {
			case 0:
				Dialogs.interstitialDialog.dismiss();
				break;
			case 1:
				Dialogs.interstitialDialog.dismiss();
				break;
			default:
				Dialogs.interstitialDialog.dismiss();
		}
	}
}
