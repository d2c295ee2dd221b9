/*
 * Factory that builds a child ScopedState from a parent. It copies the parent's catalog store into
 * a new store with a freshly constructed API, and keeps the parent's session, items, tree and
 * handle. It then attaches the given navigator. Each call yields new store and API objects, while
 * the components held inside them are shared with the parent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopedStateFactory implements Function0 {
    public final ScopedState parent;
    public final KotlinClass navigator;

    public ScopedStateFactory(ScopedState parentState, KotlinClass navigator) {
        this.parent = parentState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Object marker = ScopedState.MARKER;
        ScopedState parentScope = this.parent;
        CatalogStore store = parentScope.store;
        // Copies every API part except the one the constructor builds anew
        CatalogApi api = new CatalogApi(store.api.settings, store.api.scheduler, store.api.resolver, store.api.dispatcher, store.api.registry, store.api.logger, store.api.handler, store.api.cache, store.api.tracker, store.api.mapper, store.api.parser, store.api.loader, store.api.validator, store.api.formatter, store.api.router, store.api.storage, store.api.monitor, store.api.notifier, store.api.observer, store.api.filter, store.api.converter, store.api.clock);
        // Only the API object is new here; the session and items are the same references the
        // parent store holds.
        CatalogStore newStore = new CatalogStore(api, store.session, store.items);
        TreeElement tree = parentScope.getTree();
        Handle handle = parentScope.handle;
        return new ScopedState(newStore, tree, handle, this.navigator);
    }
}
