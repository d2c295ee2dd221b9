/*
 * Function object that builds a ViewGroupBinding from the given ViewGroup.
 */
package unnamed

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal object ViewGroupMapper9 : Function1<ViewGroup, ViewBinding> {
    override fun invoke(p1: ViewGroup) = ViewGroupBinding.create(p1)
}
