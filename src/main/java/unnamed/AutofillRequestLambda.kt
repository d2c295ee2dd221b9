/*
 * Takes bounds as four ints, stores them in the owner's rect, then asks the platform autofill
 * manager to request autofill for the view with that rect.
 */
package unnamed

import androidx.compose.ui.node.e

class AutofillRequestLambda(
    private val autofillOwner: AutofillOwner,
    private val semanticsNode: e,
) : Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The rect is a field of the owner, so it must be set here before it is handed to
        // requestAutofill.
        autofillOwner.rect.set(
            left,
            top,
            right,
            bottom,
        )
        autofillOwner.platformAutofill.autofillManager.requestAutofill(
            autofillOwner.view,
            semanticsNode.b,
            autofillOwner.rect,
        )
    }
}
