/*
 * Deferred lookup: it resolves the fragment's type name to a built-in class through the store's
 * module and returns that class's default type. getClass throws if that type is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RepositoryProvider implements Function0 {
    public final CatalogStore component;
    public final NamedTypeSource fragment;

    public RepositoryProvider(CatalogStore component, NamedTypeSource fragment) {
        this.component = component;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ResolvedType repository = this.component.api.module.getBuiltIns()
                .getClassByName(this.fragment.typeName)
                .getDefaultType();
        repository.getClass();
        return repository;
    }
}
