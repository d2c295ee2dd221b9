/*
 * Function0 chosen by id: 0 asks the target Initializer.Impl to create a DEFAULT-kind scope with
 * EmptyScope, and any other id wraps each marker of a MarkerOwner in a CallableImpl.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyItemsProvider implements Function0 {
    public final int id;
    public final Object target;

    public LazyItemsProvider(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                ScopeFactory factory = (Initializer.Impl) this.target;
                result = factory.create(ScopeKind.DEFAULT, EmptyScope.INSTANCE);
                break;
            default:
                MarkerOwner owner = (MarkerOwner) this.target;
                Iterable markers = (Iterable) owner.getMarkers();
                // Presized with CollectionUtils.sizeOrDefault(markers, 10); the items follow the
                // markers' iteration order, one CallableImpl per marker.
                ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(markers, 10));

                for (PrimaryMarker marker : (Iterable<PrimaryMarker>) markers) {
                    items.add(new CallableImpl(owner, marker));
                }

                result = items;
        }

        return result;
    }
}
