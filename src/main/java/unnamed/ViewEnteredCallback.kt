/*
 * Four-int callback that tells the host's autofill manager the view with viewId was entered, with
 * those bounds inside composeView.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.graphics.Rect

class ViewEnteredCallback(val host: AutofillOwner, val viewId: Int) : Lambda<Unit>(4), FourArgs<Int, Int, Int, Int, Unit> {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        with(host) {
            notifier.autofillManager.notifyViewEntered(composeView, viewId, Rect(left, top, right, bottom))
        }
    }
}
