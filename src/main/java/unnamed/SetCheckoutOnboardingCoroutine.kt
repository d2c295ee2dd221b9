/*
 * Suspends while the repository's checkoutOnBoardingNeeded setting is set to false.
 */
package unnamed

suspend fun setCheckoutOnboardingCoroutine(repository: OrderingRepositoryImpl) {
  return repository.settings.checkoutOnBoardingNeeded.setValue(false)
}
