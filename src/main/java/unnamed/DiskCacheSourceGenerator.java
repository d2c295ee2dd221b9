/*
 * Looks through a disk cache for source keys that have a cached file, then tries that file's model
 * loaders until one builds a request whose data class has a load path, and starts that fetch with
 * this object as its callback. isCancelled drives the search and returns true once a fetch has
 * started. sourceIndex, currentKey, currentFile, modelLoaders and loaderIndex persist between
 * calls, so a later call resumes at the next loader or key. onSuccess and onError report to the
 * callback with currentKey and the DATA_DISK_CACHE origin, and cancel stops the active fetcher.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class DiskCacheSourceGenerator
        implements CancellableCall,
        CallableRequest.Callback2<Object> {

    public final List<CacheKey> sourceKeys;
    public final DecodeContext<?> helper;
    public final CancellableCall.CallCallback callback;

    /**
     * Starts at -1 so the first increment selects key 0.
     */
    public int sourceIndex = -1;
    /**
     * Volatile so that cancel, which may run on another thread, reads the latest request written
     * by the search.
     */
    public volatile DataLoader.Request<?> loadData;
    public CacheKey currentKey;
    public File currentFile;
    public List<DataLoader<File, ?>> modelLoaders;
    public int loaderIndex;

    public DiskCacheSourceGenerator(List<CacheKey> sourceKeys, DecodeContext<?> helper,
                                    CancellableCall.CallCallback cb) {
        this.sourceKeys = sourceKeys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean isCancelled() {
        while (true) {
            boolean started = false;
            // Loaders left over from a file found earlier are tried before the search moves on to
            // the next key.
            if (modelLoaders != null && loaderIndex < modelLoaders.size()) {
                loadData = null;

                while (!started && (loaderIndex < modelLoaders.size())) {
                    DataLoader<File, ?> modelLoader = modelLoaders.get(this.loaderIndex++);

                    loadData = modelLoader.buildRequest(currentFile, helper.width, helper.height, helper.options);
                    if (loadData != null && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                        loadData.fetcher.load(helper.priority, this);
                        started = true;
                    }
                }

                // If every remaining loader fails, this returns false without trying further keys
                // in the same call. A later call moves on, because loaderIndex then equals the
                // list size.
                return started;
            }

            sourceIndex++;
            if (sourceIndex >= sourceKeys.size()) {
                return false;
            }

            CacheKey sourceId = sourceKeys.get(sourceIndex);

            DecodeContext<?> helper = this.helper;

            SourceCacheKey cacheKey = new SourceCacheKey(sourceId, helper.signature);

            File cacheFile = ((CacheEngine.DiskCacheSupplier) helper.diskCacheProvider).getDiskCache().get(cacheKey);
            currentFile = cacheFile;
            // On a miss the loop just advances to the next key. At this point the old loader list
            // is either null or already used up.
            if (cacheFile != null) {
                this.currentKey = sourceId;
                modelLoaders = helper.registryHolder.getRegistry().getModelLoaders(cacheFile);
                loaderIndex = 0;
            }
        }
    }

    @Override
    public void onError(Exception error) {
        // Reports the fetcher of the request that was started, so loadData must still hold that
        // request when the callback fires.
        this.callback.onFailure(this.currentKey, error, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE);
    }

    @Override
    public void cancel() {
        DataLoader.Request<?> request = this.loadData;
        if (request != null) {
            request.fetcher.cancel();
        }
    }

    @Override
    public void onSuccess(Object data) {
        this.callback.onSuccess(this.currentKey, data, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE, this.currentKey);
    }
}
