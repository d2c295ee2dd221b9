package unnamed

class LoyaltyWidgetStateContinuation(private val useCase: GetLoyaltyWidgetStateUseCase) {
    suspend operator fun invoke(): LoyaltyWidgetState {
        // Always calls the use case with false as its only argument.
        return useCase.invoke(false)
    }
}
