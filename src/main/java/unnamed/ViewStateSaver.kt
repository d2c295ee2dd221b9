/*
 * Zero-argument function that saves the holder view's hierarchy state into a fresh SparseArray and
 * returns it.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import kotlin.jvm.internal.Lambda

internal class ViewStateSaver(private val holder: ViewHolder<View>) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = SparseArray<Parcelable>().apply {
        holder.view.saveHierarchyState(this)
    }

}
