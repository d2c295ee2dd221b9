/*
 * Function0 that defers building a ComponentHost.Component: invoke creates the inner instance on
 * the stored owner, passing it the stored factory and scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredConstructor implements Function0 {
    public final ComponentHost owner;
    public final ComponentFactory dependency;
    public final ComponentScope scope;

    public DeferredConstructor(ComponentHost componentHost, ComponentFactory componentFactory, ComponentScope componentScope) {
        this.owner = componentHost;
        this.dependency = componentFactory;
        this.scope = componentScope;
    }

    @Override
    public final Object invoke() {
        // A new Component is created on every call; nothing is cached here.
        return this.owner.new Component(this.dependency, this.scope);
    }
}
