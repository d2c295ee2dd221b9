/*
 * Builds the image loader for a context, starting from a fresh loader builder. It puts Unit under
 * a presence key in the builder's extras, turns those extras into an immutable map, and rebuilds
 * the request defaults with that map. Every other default stays as the builder set it. The options
 * then receive the builder's context, the new defaults, two lazy values and an empty component
 * set.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.Map;

import okio.FileSystem;

public final class ImageLoaderFactory2 implements ImageLoaderProvider.Factory {
    @Override
    public final ConfiguredImageLoader create(Context context) {
        LoaderConfig.Builder builder = new LoaderConfig.Builder(context);
        // The key carries Unit as its value, so only whether the key is present in the extras is
        // meaningful.
        ExtrasMap.Key<Unit> key = ImageLoaderKeys.presenceKey;
        Unit value = Unit.INSTANCE;
        ExtrasMap.Builder extrasBuilder = builder.extras;
        Map values = extrasBuilder.values;
        if (value != null) {
            values.put(key, value);
        } else {
            values.remove(key);
        }
        // The map is passed through toImmutable after the put, so the presence key is part of the
        // extras the loader sees.
        ExtrasMap extras = new ExtrasMap(MapUtils.toImmutable(extrasBuilder.values));
        ImageRequestData.Defaults defaults = builder.defaults;
        FileSystem fileSystem = defaults.fileSystem;
        DispatchContext interceptContext = defaults.interceptContext;
        DispatchContext fetchContext = defaults.fetchContext;
        DispatchContext decodeContext = defaults.decodeContext;
        CacheMode memoryPolicy = defaults.memoryPolicy;
        CacheMode diskPolicy = defaults.diskPolicy;
        CacheMode networkPolicy = defaults.networkPolicy;
        Function1<ImageRequestData, ImagePlaceholder> placeholderFactory = defaults.placeholderFactory;
        Function1<ImageRequestData, ImagePlaceholder> errorFactory = defaults.errorFactory;
        Function1<ImageRequestData, ImagePlaceholder> fallbackFactory = defaults.fallbackFactory;
        SizeSource sizeSource = defaults.sizeSource;
        ScaleMode scaleMode = defaults.scaleMode;
        PrecisionMode precisionMode = defaults.precisionMode;
        // Arguments must stay in the Defaults constructor's order. Only the last one, extras,
        // differs from the builder's defaults.
        ImageRequestData.Defaults newDefaults = new ImageRequestData.Defaults(fileSystem, interceptContext, fetchContext, decodeContext, memoryPolicy, diskPolicy, networkPolicy, placeholderFactory, errorFactory, fallbackFactory, sizeSource, scaleMode, precisionMode, extras);
        BuilderValueFactory builderValueFactory = new BuilderValueFactory(builder);
        // Neither factory is invoked here. Each is wrapped in a lazy holder, one built from the
        // builder and one from an index of 0.
        SynchronizedLazy builderValue = new SynchronizedLazy<>(builderValueFactory);
        IndexedValueFactory indexedValueFactory = new IndexedValueFactory(0);
        SynchronizedLazy indexedValue = new SynchronizedLazy<>(indexedValueFactory);
        ComponentSet components = new ComponentSet();
        Context builderContext = builder.context;
        ConfiguredImageLoader.Options options = new ConfiguredImageLoader.Options(builderContext, newDefaults, builderValue, indexedValue, components);
        return new ConfiguredImageLoader(options);
    }
}
