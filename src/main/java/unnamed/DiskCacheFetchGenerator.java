/*
 * Looks in the disk cache for already decoded resources and starts a fetch on the first cached
 * file that some loader can read. startNext walks the source keys and, for each one, the resource
 * classes that can be both decoded and transcoded for the spec. It builds a disk key for each pair
 * and asks the disk cache for a file. On a hit, the file's loaders are tried in order until one
 * yields a fetcher whose data class has a load path. That fetcher reports through onDataReady or
 * onError. The index fields persist between calls, so the next startNext resumes where the last
 * one stopped.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DiskCacheFetchGenerator implements FetchGenerator, ResourceFetcher.ReadyCallback<Object> {
    public final DecodeSpec<?> model;
    public final FetcherCallback callback;
    /**
     * Position in the model's cache key list; it only moves once every resource class for the
     * current key has been tried.
     */
    public int sourceIndex;
    /**
     * Loaders for the current cacheFile; null until the first cache hit.
     */
    public List<FileLoader<File, ?>> loadPaths;
    public int pathIndex;
    /**
     * Volatile so cancel() sees the latest fetcher; it is cleared before each new round of
     * loaders.
     */
    public volatile FileLoader.LoadResult<?> loadData;
    public File cacheFile;
    /**
     * Starts at -1 so the first pre-increment in startNext selects resource class 0.
     */
    public int loadPathIndex = -1;
    public DataKey sourceKey;
    /**
     * Disk key of the latest lookup, whether hit or miss; failures are reported against it.
     */
    public DiskResourceKey cacheKey;

    public DiskCacheFetchGenerator(final DecodeSpec<?> model, final FetcherCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // With no cache keys nothing can be looked up, so control falls through to return false.
        ArrayList sourceIds = this.model.getCacheKeys();
        boolean started = false;
        if (!sourceIds.isEmpty()) {
            DecodeSpec<?> spec = this.model;
            ComponentRegistry registry = spec.context.getRegistry();
            Class modelClass = spec.dataModel.getClass();
            Class<?> resourceClass = spec.resourceClass;
            Class<?> transcodeClass = spec.transcodeClass;
            ResourceClassCache classCache = registry.classCache;
            // Reuse the spare lookup key when one is available
            ClassTriple lookupKey = classCache.spareKey.getAndSet(null);
            // getAndSet(null) takes the spare key, so two callers never mutate the same triple at
            // once.
            if (lookupKey == null) {
                lookupKey = new ClassTriple(modelClass, resourceClass, transcodeClass);
            } else {
                lookupKey.first = modelClass;
                lookupKey.second = resourceClass;
                lookupKey.third = transcodeClass;
            }
            List resourceClasses;
            synchronized (classCache.entries) {
                resourceClasses = classCache.entries.get(lookupKey);
            }
            // The key goes back for reuse; the map entry below gets a fresh ClassTriple, so later
            // reuse cannot alter a stored key.
            classCache.spareKey.set(lookupKey);
            if (resourceClasses == null) {
                // Collect every resource class that can be decoded and transcoded, then cache the result
                ArrayList found = new ArrayList<>();
                resourceClasses = found;
                LoaderRegistry loaderRegistry = registry.loaderRegistry;
                ArrayList dataClasses;
                synchronized (loaderRegistry) {
                    dataClasses = loaderRegistry.loaders.getDataClasses(modelClass);
                }
                // Example: if data classes A and B both decode to resource class R, R is kept once
                // because of the contains check.
                for (Class dataClass : (ArrayList<Class>) dataClasses) {
                    for (Class candidate : (ArrayList<Class>) registry.decoders.getResourceClasses(dataClass, resourceClass)) {
                        if (!registry.transcoders.getTranscoders(candidate, transcodeClass).isEmpty() && !found.contains(candidate)) {
                            found.add(candidate);
                        }
                    }
                }
                ResourceClassCache cacheToFill = registry.classCache;
                // An empty result is cached too, so a failed search is not repeated; the list is
                // unmodifiable because later lookups share it.
                List cachedClasses = Collections.unmodifiableList(resourceClasses);
                ClassListMap entries = cacheToFill.entries;
                synchronized (entries) {
                    cacheToFill.entries.put(new ClassTriple(modelClass, resourceClass, transcodeClass), cachedClasses);
                }
            }
            if (!resourceClasses.isEmpty()) {
                while (true) {
                    List currentPaths = this.loadPaths;
                    // Loaders remain for the current cache file, so they are tried before another
                    // key is looked up.
                    if (currentPaths != null && this.pathIndex < currentPaths.size()) {
                        this.loadData = null;
                        while (!started && this.pathIndex < this.loadPaths.size()) {
                            FileLoader path = this.loadPaths.get(this.pathIndex++);
                            File cacheFile = this.cacheFile;
                            DecodeSpec<?> loadSpec = this.model;
                            this.loadData = path.build(cacheFile, loadSpec.width, loadSpec.height, loadSpec.options);
                            // A loader counts only if its fetcher's data class has a load path to
                            // the target; otherwise the next loader is tried.
                            if (this.loadData != null && this.model.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                                this.loadData.fetcher.start(this.model.priority, this);
                                started = true;
                            }
                        }
                        // False here means every loader for this file failed; pathIndex then
                        // equals the size, so the next call moves on to the next key.
                        return started;
                    }
                    // Advance to the next resource class, then to the next source key
                    if (++loadPathIndex >= resourceClasses.size()) {
                        if (++sourceIndex >= sourceIds.size()) {
                            return false;
                        }
                        loadPathIndex = 0;
                    }

                    DataKey sourceId = (DataKey) sourceIds.get(sourceIndex);
                    Class candidateClass = (Class) resourceClasses.get(loadPathIndex);
                    ResourceTransformation transformation = this.model.getTransformation(candidateClass);
                    DecodeSpec keySpec;
                    // The key combines source, signature, size, transformation, resource class and
                    // options, so a change in any of them misses the cache.
                    cacheKey = new DiskResourceKey(
                            (keySpec = this.model).context.arrayPool,
                            sourceId,
                            keySpec.signature,
                            keySpec.width,
                            keySpec.height,
                            transformation,
                            candidateClass,
                            keySpec.options
                    );
                    File file = ((DiskCacheHost.Provider) keySpec.diskCacheProvider).getDiskCache().get(cacheKey);
                    this.cacheFile = file;
                    // On a miss the loop tries the next pair; on a hit the next pass enters the
                    // loader branch with pathIndex 0.
                    if (file != null) {
                        sourceKey = sourceId;
                        this.loadPaths = this.model.context.getRegistry().getFileLoaders(file);
                        this.pathIndex = 0;
                    }
                }
            }
            // A plain File target is not reported; any other target without a load path is
            if (!File.class.equals(this.model.transcodeClass)) {
                StringErrors.raise(new StringBuilder("Failed to find any load path from ").append(this.model.dataModel.getClass()), " to ",
                        this.model.transcodeClass);
                return false;
            }
        }
        return false;
    }

    @Override
    public void onDataReady(Object data) {
        callback.onFetchReady(sourceKey, data, loadData.fetcher, DataOrigin.RESOURCE_DISK_CACHE, cacheKey);
    }

    @Override
    public void onError(Exception e) {
        callback.onFetchFailed(cacheKey, e, loadData.fetcher,
                DataOrigin.RESOURCE_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // loadData is read once into a local because the volatile field may change between the
        // null check and the call.
        FileLoader.LoadResult<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

}
