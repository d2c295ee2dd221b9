/*
 * Resolver that ignores its host and answers every query with Boolean.TRUE, regardless of the
 * query.
 */
package unnamed;

public final class AlwaysTrueResolver implements Resolver {
    @Override // unnamed.Resolver
    public final void attach(ResolverHost host) {
    }

    @Override // unnamed.Resolver
    public final Object resolve(ResolverQuery query) {
        return Boolean.TRUE;
    }
}
