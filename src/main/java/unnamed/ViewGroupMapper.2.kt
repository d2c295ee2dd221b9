/*
 * Stateless function object mapping a ViewGroup to its ViewInflater via inflaterFor.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupMapper : (ViewGroup) -> ViewInflater {
    override fun invoke(vg: ViewGroup): ViewInflater = inflaterFor(vg)
}
