/*
 * Holds resume state for LogoutUseCase.invoke: it stores the resumed result, sets label's top bit,
 * then calls invoke again with itself.
 */
package unnamed

class LogoutUseCaseInvokeContinuation(useCase: LogoutUseCase, continuation: SuspendContinuation4) :
    SuspendContinuation4(continuation) {
    val useCase: LogoutUseCase = useCase

    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return useCase.invoke(this)
    }
}
