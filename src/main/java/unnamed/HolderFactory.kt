/*
 * Returns a LayoutInflater from the parent view's context for inflating list rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object HolderFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
