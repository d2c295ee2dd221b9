/*
 * Passes a view's virtual-child visibility change straight to the held AutofillManager, with no
 * filtering.
 */
package unnamed

import android.view.View
import android.view.autofill.AutofillManager

internal class AutofillVisibilityNotifier(val autofillManager: AutofillManager) {
    fun notifyVisibilityChanged(v: View, virtualId: Int, isVisible: Boolean) {
        autofillManager.notifyViewVisibilityChanged(v, virtualId, isVisible)
    }
}
