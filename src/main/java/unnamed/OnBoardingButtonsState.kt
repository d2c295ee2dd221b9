package unnamed

data class OnBoardingButtonsState(
    val mainAction: ButtonInfo,
    val bottomAction: ButtonInfo?
) {
    // The top action is always absent and the rules are always shown.
    override fun hashCode(): Int =
        (mainAction.hashCode() * 961 + (bottomAction?.hashCode() ?: 0)) * 31 + true.hashCode()

    /**
     * Prints the fixed topAction and rulesShown values next to the two stored fields.
     */
    override fun toString(): String =
        "OnBoardingButtonsState(mainAction=$mainAction, topAction=null, bottomAction=$bottomAction, rulesShown=true)"
}
