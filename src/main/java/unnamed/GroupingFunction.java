package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class GroupingFunction implements Function1 { // makes groups of candidates

    public final MemberResolver resolver;

    @Override
    public final Object invoke(final Object o) {
        final Name name = (Name) o;

        // The LinkedHashSet drops duplicates and keeps lookup order, and the returned set follows
        // that order.
        final LinkedHashSet set = new LinkedHashSet((Collection) this.resolver.memberLookup.invoke(name));
        final LinkedHashMap map = new LinkedHashMap();

        for (final Object next : set) {

            final String key = SignatureKeys.computeKey((MarkerInterface) next, 2);
            Object group = map.get(key);
            if (group == null) {
                group = new ArrayList();
                map.put(key, group);
            }
            ((List) group).add(next);
        }

        for (final List<Object> list : (Collection<List<Object>>) map.values()) {
            // Single-member groups stay put. Larger groups are replaced by their sorted result and
            // move to the end of the set's order.
            if (list.size() != 1) {
                final Collection sortAndGroup = ClusterSorter.sortAndGroup(list, MemberSelector.INSTANCE);

                set.removeAll(list);
                set.addAll(sortAndGroup);
            }
        }

        // Members are registered with the resolver before enhancement, under the same name.
        this.resolver.addMembers(set, name);

        return (Collection) CollectionHelpers.toCollection(this.resolver.catalogStore.components.memberEnhancer.enhance(this.resolver.catalogStore, set));
    }

    public GroupingFunction(final MemberResolver resolver) {
        this.resolver = resolver;
    }
}
