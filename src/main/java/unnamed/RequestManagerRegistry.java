/*
 * Keeps one Glide RequestManager per Lifecycle. getOrCreateRequestManager returns a cached manager
 * or creates one bound to a LifecycleAdapter, caches it, and registers a listener that evicts it
 * when the adapter reports destroy. Map access is expected on the main thread, which the method
 * asserts.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

public final class RequestManagerRegistry {
    /**
     * Keyed by Lifecycle; a plain HashMap with no locking, relying on main-thread-only access.
     */
    public final HashMap requestManagers = new HashMap();
    public final ManagerRetriever.Factory factory;

    public RequestManagerRegistry(ManagerRetriever.Factory factory) {
        this.factory = factory;
    }

    public final RequestManager getOrCreateRequestManager(final Context context, com.bumptech.glide.a glide, final Lifecycle lifecycle, FragmentManager fragmentManager, boolean z) {
        ThreadUtils.assertMainThread();
        ThreadUtils.assertMainThread();
        HashMap map = this.requestManagers;
        // A cached manager is returned as is, whatever z says.
        RequestManager requestManagerFrom = (RequestManager) map.get(lifecycle);
        if (requestManagerFrom == null) {
            LifecycleAdapter lifecycleAdapter = new LifecycleAdapter(lifecycle);
            ManagerFactory managerFactory = new ManagerFactory();
            ((ManagerRetriever.DefaultFactory) this.factory).getClass();
            requestManagerFrom = new RequestManager(glide, lifecycleAdapter, managerFactory, context);
            // Cached before the listener is added, so a destroy callback has an entry to remove.
            map.put(lifecycle, requestManagerFrom);
            lifecycleAdapter.addListener(new LifecycleCallbacks() {
                @Override
                public final void onStart() {
                }

                @Override
                public final void onStop() {
                }

                @Override
                public final void onDestroy() {
                    // Evicting on destroy lets the next call for the same lifecycle build a fresh
                    // manager instead of returning the old one.
                    Lifecycle key = lifecycle;
                    HashMap map2 = RequestManagerRegistry.this.requestManagers;
                    map2.remove(key);
                }
            });
            // Only a newly created manager is started here, and only when z is true.
            if (z) {
                requestManagerFrom.onStart();
            }
        }
        return requestManagerFrom;
    }

    public final class ManagerFactory implements ManagerTreeNode {
        public ManagerFactory() {
        }
    }
}
