package unnamed

/**
 * Return type Nothing means a call never completes normally.
 */
class ShowEffectCoroutine(
    val store: EffectHandler2,
) {
    /** Sends [effect] and then suspends until cancelled; never returns normally. */
    suspend operator fun invoke(effect: Any?): Nothing {
        store.send(effect)
        SuspendHelpers.awaitCancellation()
    }
}
