/*
 * Bundles the onboarding pages to show with a flag that asks for progress display.
 */
package unnamed

data class OnBoardingDisplayedContent(
    val pages: List<OnBoardingPage>,
    val needProgress: Boolean
)
