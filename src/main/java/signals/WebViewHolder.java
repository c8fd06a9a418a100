package signals;

/**
 * The webview that signal collection runs in, once initialized.
 */
public interface WebViewHolder {
}
