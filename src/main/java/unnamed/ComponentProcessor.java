package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Processes {@link ComponentRegistrar} instances.
 */
public final class ComponentProcessor {

    /**
     * Collects the components of the given registrar, wrapping every named component's factory
     * in a {@link NamedComponentFactory}.
     *
     * @param registrar The {@link ComponentRegistrar} instance from which to extract components.
     * @return The components of the {@link ComponentRegistrar}.
     */
    public final List<ComponentDefinition<?>> processComponents(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList<>();
        // Keeps the registrar's order, and components with a null name are added unchanged.
        for (ComponentDefinition<?> componentDefinition : registrar.getComponents()) {
            String str = componentDefinition.name;
            if (str != null) {
                NamedComponentFactory factory = new NamedComponentFactory(str, componentDefinition);
                // Named components are rebuilt with every field kept except the factory. The new
                // factory wraps the name together with the original definition.
                componentDefinition =
                        new ComponentDefinition<>(
                                str,
                                componentDefinition.providedTypes,
                                componentDefinition.dependencies,
                                componentDefinition.instantiation,
                                componentDefinition.type,
                                factory,
                                componentDefinition.publishedEvents);
            }
            arrayList.add(componentDefinition);
        }
        // Returns a new list owned by the caller.
        return arrayList;
    }
}
