/*
 * Holds a shared marker object, a suspend wrapper that keeps an earlier cause on a new failure,
 * and an ordinal-to-direction mapping.
 */
package unnamed

val SUSPENDED_MARKER: Any = Any()

suspend fun suspendCatch(viewModel: EmitTarget, updateModelName: suspend (EmitTarget, Throwable?) -> Unit, cause: Throwable?) {
    try {
        updateModelName(viewModel, cause)
    } catch (failure: Throwable) {
        // The earlier cause is attached through addSuppressedIfDistinct only when it exists and is
        // a different object from the new failure, which is rethrown either way.
        if (cause != null && cause !== failure) {
            ExceptionUtils.addSuppressedIfDistinct(failure, cause)
        }
        throw failure
    }
}

fun toVariance(variance: SourceVariance): TransferDirection? {
    return when (variance.ordinal) {
        0 -> TransferDirection.INV
        1 -> TransferDirection.IN
        2 -> TransferDirection.OUT
        else -> {
            NoWhenBranchFailures.fail()
            null
        }
    }
}
