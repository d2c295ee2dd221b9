/*
 * Keeps a map from resource keys to weak references, all registered with one reference queue, and
 * starts a single-thread executor in the constructor that runs a ListenerSet task bound to this
 * tracker. activate records a reference for a key, and any earlier reference for that key is
 * detached and cleared. cleanUp removes a reference's key and, when the reference is cacheable and
 * still holds resource data, hands a new TrackedResource to the listener. Map access happens under
 * the tracker's lock.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Tracks resources in use through weak references.
 */
public final class ResourceTracker {
    public final ExecutorService executor;
    public final HashMap activeResources;
    public final ReferenceQueue<TrackedResource<?>> referenceQueue;

    public ResourceListener listener;

    public ResourceTracker() {
        ThreadFactory threadFactory = new TrackerThreadFactory();
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(threadFactory);
        this.activeResources = new HashMap<>();
        this.referenceQueue = new ReferenceQueue<>();
        this.executor = newSingleThreadExecutor;
        this.executor.execute(new ListenerSet(this));
    }

    public final synchronized void activate(ResourceKey key, TrackedResource<?> resource) {
        ResourceReference put = (ResourceReference) this.activeResources.put(key, new ResourceReference(key, resource, this.referenceQueue));
        // When a key is replaced, the old reference loses its data and its referent, so only the
        // newest reference for a key stays attached to the resource.
        if (put != null) {
            put.resource = null;
            put.clear();
        }
    }

    public final void cleanUp(ResourceReference ref) {
        ResourceData resource;
        synchronized (this) {
            this.activeResources.remove(ref.key);
            if (!ref.isCacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        TrackedResource trackedResource = new TrackedResource<>(resource, true, false, ref.key, this.listener);
        this.listener.onResourceReleased(ref.key, trackedResource);
    }

    public static final class ResourceReference extends WeakReference<TrackedResource<?>> {
        public final ResourceKey key;
        public ResourceData<?> resource;
        public final boolean isCacheable;

        public ResourceReference(ResourceKey key, TrackedResource resource, ReferenceQueue queue) {
            super(resource, queue);
            Checks.notNull(key, "Argument must not be null");
            this.key = key;
            // Cacheability is copied from the resource at construction, while the resource data
            // field starts out null.
            boolean cacheable = resource.cacheable;
            this.resource = null;
            this.isCacheable = cacheable;
        }
    }
}
