package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.bumptech.glide.load.model.AssetUriLoader;

/**
 * Loads from the app's own files: asset paths through a fetcher factory, or resource ids, turned
 * into Uris for a wrapped loader or read by their resource type.
 */
public final class ResourceUriLoader implements ModelLoader {
    /** The AssetManager or the Resources read from. */
    public final Object source;
    /** The fetcher factory, the wrapped loader or the resource id type. */
    public final Object delegate;
    public final int kind;

    /**
     * Here the caller supplies the kind; the other two constructors fix it at 1 and 2.
     */
    public ResourceUriLoader(AssetManager assetManager, int kind, AssetUriLoader.AssetFetcherFactory fetcherFactory) {
        this.source = assetManager;
        this.kind = kind;
        this.delegate = fetcherFactory;
    }

    public ResourceUriLoader(Resources resources, ModelLoader uriLoader) {
        this.source = resources;
        // Kind 1 pairs Resources with a wrapped loader; code that reads delegate must cast it
        // according to the kind.
        this.kind = 1;
        this.delegate = uriLoader;
    }

    public ResourceUriLoader(Resources resources, ResourceIdType idType) {
        this.source = resources;
        // Kind 2 pairs Resources with the resource id type.
        this.kind = 2;
        this.delegate = idType;
    }
}
