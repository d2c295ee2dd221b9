/*
 * Exposes the HolderView constructor as a (View) -> HolderView factory.
 */
package unnamed

import android.view.View

object ViewHolderCreator3 {
    val factory: (View) -> HolderView = ::HolderView
}
