/*
 * Constrained scope that exposes a coroutine scope reference through scope.
 */
package unnamed

interface ScopeHolder : ConstrainedScope {
    public val scope: CoroutineScopeRef
}
