/*
 * Resolves a target or a route, each with a predicate, to a success result carrying a
 * ClassMetadataSource.
 */
package unnamed

interface ResultResolver {
    fun resolveFirst(target: ResolveTarget, predicate: RoutePredicate): Result2.Success

    fun resolveSecond(route2: Route2, predicate: RoutePredicate): Result2.Success

    sealed class Result2 {
        class Success(val payload: ClassMetadataSource) : Result2()
    }
}
