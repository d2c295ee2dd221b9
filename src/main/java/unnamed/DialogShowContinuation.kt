/*
 * A suspend function over a coroutine scope that shows the wrapped dialog and ignores the scope.
 */
package unnamed

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope

class DialogShowContinuation(val dialog: Dialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.show()
    }
}
