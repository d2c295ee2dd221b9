/*
 * Creates a LazyFeatureProvider from the SdkRepository in the component's DependencyGraph, plus
 * the component's engine dependencies and session.
 */
package zone.bi.mobile.sdk;

import unnamed.DependencyGraph;
import unnamed.LazyFeatureProvider;
import unnamed.Provider4;
import unnamed.SdkDependencies;
import unnamed.SdkRepository;
import unnamed.SdkSession;
import unnamed.ViewModelFactory;

public final class SdkProvider implements Provider4 {
    public final SdkComponent this$0;

    public SdkProvider(SdkComponent sdkComponent) {
        this.this$0 = sdkComponent;
    }

    @Override
    public final Object get() {
        SdkComponent component = this.this$0;
        // Lookup is by class key; the cast assumes the component map returns a DependencyGraph for
        // DependencyGraph.class.
        DependencyGraph graph = (DependencyGraph) component.moduleContext.componentMap.getComponent(DependencyGraph.class);
        // resolved but not passed on
        ViewModelFactory viewModelFactory = (ViewModelFactory) graph.viewModelFactory.get();
        SdkRepository repository = (SdkRepository) graph.storageProvider.get();
        SdkDependencies engineDeps = component.engineDeps;
        SdkSession sessionInfo = component.sessionInfo;
        // Each call of get builds a new LazyFeatureProvider and resolves the graph again.
        return new LazyFeatureProvider(repository, engineDeps, sessionInfo);
    }
}
