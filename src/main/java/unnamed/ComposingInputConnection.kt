/*
 * Extends the platform InputConnection with a release hook for implementers.
 */
package unnamed

import android.view.inputmethod.InputConnection

interface ComposingInputConnection : InputConnection {

    fun release()
}
