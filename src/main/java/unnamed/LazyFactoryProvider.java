/*
 * Deferred factory: when invoked, it builds a KotlinTypeResolver from the owner, proto and
 * context. It returns a ComputedValue pairing that resolver with the owner's storage-manager
 * state, and getClass throws if that state is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactoryProvider implements Function0 {
    public final MemberScopeOwner owner;
    public final PropertyProto scope;
    public final ResolveContext dispatcher;

    public LazyFactoryProvider(MemberScopeOwner owner, PropertyProto scope, ResolveContext dispatcher) {
        this.owner = owner;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        MemberScopeOwner owner = this.owner;
        LazyValueState state = owner.context.components.storageManager;
        KotlinTypeResolver resolver = new KotlinTypeResolver(owner, this.scope, this.dispatcher);
        state.getClass();
        return new LazyValueState.ComputedValue(state, resolver);
    }
}
