package unnamed

/**
 * Cancels host.scope without a cause each time it is invoked.
 */
class CancelJobAction(@JvmField val host: CoroutineScopeHolder) : ArityLambda(0), Function0<Any> {
    override fun invoke(): Any {
        Scopes.cancel(host.scope, null)
        return TryCatchBlockSorter
    }
}
