package unnamed

/**
 * Suspending extension that renders the given page through renderPage.
 */
suspend fun OnboardingPagerState.referralScreenSuspendLambda(page: Int) {
	renderPage(page)
}
