package unnamed

/**
 * Captures a referral onboarding state and a click callback so that run suspends on goToNextStep
 * with both.
 */
internal class ReferralScreenCoroutine(
    val state: ReferralOnboardingState,
    val onClick: () -> Unit,
) {
    suspend fun run() {
        goToNextStep(state, onClick)
    }
}
