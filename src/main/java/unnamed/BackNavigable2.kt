package unnamed

/**
 * Implemented by anything that can perform goBack.
 */
interface BackNavigable2 {

    /** Go back to the previous screen. */
    fun goBack()
}
