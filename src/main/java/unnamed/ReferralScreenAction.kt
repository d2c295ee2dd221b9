/*
 * A suspending wrapper that forwards the position and onFinish to goToNextStep.
 */
package unnamed

suspend fun referralScreenAction(position: OnboardingPosition, onFinish: () -> Unit) {
    goToNextStep(position, onFinish)
}
