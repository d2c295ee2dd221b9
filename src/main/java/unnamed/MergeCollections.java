/*
 * Lazy supplier that merges a scope's items with the existing items it reads through a
 * stored-value reader. CollectionOps.merge receives the existing items first. Both are read when
 * invoke runs, not at construction, so each call sees the scope's state at that moment.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class MergeCollections implements Function0 {
    public final MergeSourceHolder.Scope owner;

    public MergeCollections(MergeSourceHolder.Scope scope) {
        this.owner = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MergeSourceHolder.Scope owner = this.owner;
        Collection items = owner.getItems();
        StoredValue.Reader existingItems = owner.existingItems;
        DelegatedProperty<Object> property = MergeSourceHolder.Scope.properties[11];
        Object existing = existingItems.invoke();
        return CollectionOps.merge((Iterable) existing, items);
    }
}
