/*
 * On popup dismissal, cancels, resets and clears any animation on the holder's content view. It
 * then notifies the holder and finally runs the optional callback, in that order.
 */
package unnamed

import android.widget.PopupWindow

class PopupDismissListener(
    val popupHolder: Worker2,
    val dismissCallback: Executable2?
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        popupHolder.content.view
            .apply {
                animation?.apply {
                    cancel()
                    reset()
                }
                clearAnimation()
            }

        popupHolder.onDismissed()

        dismissCallback?.execute()
    }
}
