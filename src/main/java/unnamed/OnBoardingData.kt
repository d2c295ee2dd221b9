/*
 * Pairs an onboarding step with title and message resource ids. The steps form a closed hierarchy.
 * The actions Next, Back and Finish keep the default isVisible of false. Both Enabled and Disabled
 * override it to true, so visibility does not tell the two flags apart.
 */
package unnamed

data class OnBoardingData(
    val onBoarding: OnBoardingStep,
    val titleRes: Int,
    val messageRes: Int
) {

    sealed class OnBoardingStep {

        open val isVisible: Boolean
            get() = false

        sealed class StepAction : OnBoardingStep() {

            object Next : StepAction()

            object Back : StepAction()

            object Finish : StepAction()
        }

        sealed class StepFlag : OnBoardingStep() {

            object Enabled : StepFlag() {
                override val isVisible: Boolean = true
            }

            object Disabled : StepFlag() {
                override val isVisible: Boolean = true
            }
        }
    }
}
