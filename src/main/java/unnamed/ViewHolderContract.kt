/*
 * Extends ViewHolderBase with a typed view, so implementers expose a view of type T.
 */
package unnamed

import android.view.View

interface ViewHolderContract<T : View> : ViewHolderBase {
    val view: T
}
