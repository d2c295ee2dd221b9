/*
 * Marks the MOP offers onboarding as no longer needed by writing false.
 */
package unnamed

public suspend
fun
OrderingRepositoryImpl.SetMopOffersOnboardingContinuation(
) {
    settings.mopOffersOnBoardingNeeded.value = false
}
