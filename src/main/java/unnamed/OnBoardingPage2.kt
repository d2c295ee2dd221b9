/*
 * Holds the resources and display flags for one onboarding page, with hand-written hashCode and
 * toString that also account for a subtitle fixed at null.
 */
package unnamed

data class OnBoardingPage(
    val titleRes: Int,
    val descriptionRes: Int?,
    val imageRes: Int,
    val buttonsState: OnBoardingButtonsState,
    val redBackground: Boolean,
    val erId: Int?
) {
    override fun hashCode(): Int {
        var result = titleRes.hashCode() * 31
        // A null descriptionRes adds 0, the same as a descriptionRes of 0, so the two hash alike.
        result = (result + (descriptionRes?.hashCode() ?: 0)) * 31
        // The subtitle is always null and adds nothing but one more factor of 31
        result = (result + imageRes.hashCode()) * 961
        result = (result + buttonsState.hashCode()) * 31
        result = (result + redBackground.hashCode()) * 31
        return result + (erId?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "OnBoardingPage(titleRes=$titleRes, descriptionRes=$descriptionRes, imageRes=$imageRes" +
                ", subtitleRes=null, buttonsState=$buttonsState, redBackground=$redBackground, erId=$erId)"
}
