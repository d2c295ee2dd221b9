/*
 * A continuation frame that stores the resumed result and sets the sign bit of resultFlags. It
 * then calls refreshAndVerify again, with a null first argument and itself as the continuation.
 */
package unnamed

@CoroutineDebugInfo(
    c = "ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase",
    f = "RemoveCartItemsUseCase.kt",
    l = [18, 34, 23],
    m = "invoke"
)
class RemoveCartItemsUseCaseContinuation(
    val useCase:EditTokenChecker,
    completion: ContinuationFrame?
) : ContinuationFrame(completion) {
    var step = 0
    var index = 0
    var result: Any? = null

    var resultFlags = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultFlags = resultFlags  or Int.MIN_VALUE
        return useCase.refreshAndVerify(null, this)
    }
}
