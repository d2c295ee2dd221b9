/*
 * Builds a list of display names. The names are read from NoItems.instance, not from the name
 * module, so the result depends only on that iterable.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ItemNameListProvider implements Function0 {
    public final ProfileHolder owner;

    public ItemNameListProvider(ProfileHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NameModuleContract nameModule = this.owner.nameModule;
        // The name module is only null-checked here; none of its data is used.
        nameModule.getClass();
        Iterable data = NoItems.instance;

        // Capacity comes from sizeOrDefault, with 10 as the fallback value.
        ArrayList<Object> names = new ArrayList<>(CollectionUtils.sizeOrDefault(data, 10));
        for(Object element : data) {
            names.add(((NamedEntry) element).displayName());
        }
        return names;
    }
}
