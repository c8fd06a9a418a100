package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes the fetcher of an asset path.
 */
public interface ModelTypeFilter {
    DataFetcher createAssetFetcher(AssetManager assetManager, String path);
}
