/*
 * Supplier that, on each invoke, asks the context's member finder for the members of the holder's
 * key and returns them as a list; nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyResolverFunction implements Function0 {

    public final ResolverContext resolverHolder;
    public final ClassHolder keyHolder;

    @Override
    public final Object invoke() {
        return CollectionHelpers.toList(this.resolverHolder.components.memberFinder.findMembers(this.keyHolder.key, this.resolverHolder));
    }

    public LazyResolverFunction(final ClassHolder keyHolder, final ResolverContext resolverHolder) {
        this.resolverHolder = resolverHolder;
        this.keyHolder = keyHolder;
    }
}
