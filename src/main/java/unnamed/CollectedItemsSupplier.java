/*
 * Builds an array of member scopes by asking the owner's context source to create one scope for
 * each package part in the content factory's entries map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class CollectedItemsSupplier implements Function0 {
    public final CollectionUtils2 owner;

    public CollectedItemsSupplier(CollectionUtils2 collectionUtils2) {
        this.owner = collectionUtils2;
    }

    @Override
    public final Object invoke() {
        CollectionUtils2 owner = this.owner;
        ProfileHolder contentFactory = owner.contentFactory;
        // The entries map is read through the first delegated property, and only its values, the
        // package parts, are used.
        Iterable collection = (Iterable) ((Map) StorageUtils.getValue(contentFactory.entries, ProfileHolder.delegatedProperties[0])).values();
        ArrayList list = new ArrayList<>();
        for (PackagePart part : (Iterable<PackagePart>) collection) {
            ClassMemberScope scope = owner.context.components.source.createScope(contentFactory, part);
            // Parts for which createScope returns null are skipped, so the array can be shorter
            // than the map, or empty.
            if (scope != null) {
                list.add(scope);
            }
        }
        return (MemberScopeBase[]) ListUtils.copyOf(list).toArray(new MemberScopeBase[0]);
    }
}
