/*
 * Builds the content provider for a module by combining the content providers of all its
 * dependency modules into one CompositeCondition. The composite's label names the module. The
 * module's dependencies must be set before this is called, otherwise DebugUtils.fail receives a
 * message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ModuleContentProvider implements Function0 {
    public final ModuleDescriptor module;

    public ModuleContentProvider(ModuleDescriptor moduleDescriptor) {
        this.module = moduleDescriptor;
    }

    @Override
    public final Object invoke() {
        ModuleDescriptor moduleDescriptor = this.module;
        ItemListHolder moduleDependencies = moduleDescriptor.dependencies;
        if (moduleDependencies != null) {
            List<ModuleDescriptor> items = moduleDependencies.items;
            moduleDescriptor.assertDependenciesSet();
            // The return value of contains is not used.
            items.contains(moduleDescriptor);
            Iterable iterable = items;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ((ModuleDescriptor) it.next()).getClass();
            }
            Iterable iterable2 = iterable;
            // The capacity matches the dependency count when the items form a Collection.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                MenuItemFinder menuItemFinder = ((ModuleDescriptor) it2.next()).contentProvider;
                // A dependency with a null content provider throws NullPointerException here,
                // before it is added.
                menuItemFinder.getClass();
                arrayList.add(menuItemFinder);
            }
            return new CompositeCondition(arrayList, "CompositeProvider@ModuleDescriptor for " + moduleDescriptor.getName());
        }
        String unitName = moduleDescriptor.getName().asString;

        unitName.getClass();
        // If this call returns instead of throwing, the result is null.
        DebugUtils.fail("Dependencies of module ", unitName, " were not set before querying module content");
        return null;
    }
}
