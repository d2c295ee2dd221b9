/*
 * A context wrapper that builds a dependency graph lazily from itself when created. It takes the
 * SDK session from that graph and registers the graph in the session's components under
 * SdkComponent. It keeps the session for later lookups.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collections;
import java.util.Map;

public final class ComponentContextWrapper extends ContextWrapper implements SdkRepository {

    public final SdkSession componentMap;

    public ComponentContextWrapper(Context context) {
        super(context);
        // super(context) has already run, so the wrapper handed to the provider factory has its
        // base context set.
        DependencyGraph dependencyGraph = (DependencyGraph) ((LazyValue2) LazyValue2.of(LazyFactory2.create(new ProviderFactory22(this)))).get();
        SdkSession sdkSession2 = (SdkSession) dependencyGraph.dependencies.sessionProvider.get();
        Map singletonMap = Collections.singletonMap(SdkComponent.class, dependencyGraph);
        // putAll replaces any graph already registered under SdkComponent in that session's map.
        sdkSession2.components.putAll(singletonMap);
        this.componentMap = sdkSession2;
    }
}
