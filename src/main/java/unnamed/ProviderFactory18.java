/*
 * Provider that, depending on the constructor used, builds a DependentService from the core
 * dependency provider (case 0) or a ContextMenuHandler from the context menu state provider (case
 * 1), calling the wrapped provider on each get.
 */
package unnamed;

public final class ProviderFactory18 implements javax.inject.Provider {
    public final int caseId;
    public final javax.inject.Provider provider;

    public ProviderFactory18(ContextMenuStateProvider provider) {
        this.caseId = 1;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        javax.inject.Provider provider = this.provider;
        // Each constructor sets caseId to match the provider type it stores, so the casts below
        // line up.
        switch (i) {
            case 0:
                return new DependentService((CoreDependency) ((AppComponent.CoreDependencyProvider) provider).get());
            default:
                return new ContextMenuHandler((ContextMenuState) ((ContextMenuStateProvider) provider).get());
        }
    }

    public ProviderFactory18(ProviderModule module, AppComponent.CoreDependencyProvider provider) {
        this.caseId = 0;
        this.provider = provider;
    }
}
