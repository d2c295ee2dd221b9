/*
 * Both constants return ViewInflaterUtils.inflaterFor for a container that may be null, and either
 * fits where a (ViewGroup?) -> LayoutInflater is expected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

enum class ViewGroupFactory8 : (ViewGroup?) -> LayoutInflater {
    FIRST {
        override fun invoke(container: ViewGroup?): LayoutInflater {
            return ViewInflaterUtils.inflaterFor(container)
        }
    },
    SECOND {
        override fun invoke(container: ViewGroup?): LayoutInflater {
            return ViewInflaterUtils.inflaterFor(container)
        }
    }
}
