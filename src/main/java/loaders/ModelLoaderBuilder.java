package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes the fetcher of a local Uri.
 */
public interface ModelLoaderBuilder {
    DataFetcher createUriFetcher(Uri uri);
}
