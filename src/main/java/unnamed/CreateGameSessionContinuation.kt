package unnamed

class CreateGameSessionContinuation(
    @JvmField val useCase: CreateGameSessionUseCase,
    completion: SuspendContinuation4
) : SuspendContinuation4(completion) {

    /**
     * This is saved state that the use case reads back when it is resumed.
     */
    @JvmField var sessionKey: String? = null
    @JvmField var sessionState: Int = 0
    @JvmField var sessionResult: Any? = null
    @JvmField var continuationLabel: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        sessionResult = result
        // The sign bit tells the use case that it is being resumed
        continuationLabel = continuationLabel or Int.MIN_VALUE
        // This re-enters the use case with this continuation so it continues from the stored
        // state.
        return useCase.invoke(null, this)
    }
}
