/*
 * Returns true only when the popup's parent coordinates exist and are attached and its content
 * size is known.
 */
package unnamed

class PopupVisibilityCheck(private val popup: PopupLayout) : Function0<Boolean> {
    override fun invoke() =
        popup.parentLayoutCoordinates?.takeIf { it.isAttached } != null && popup.popupContentSize != null
}
