package unnamed

import android.view.ViewGroup

/**
 * Both constants behave the same: each builds an inflater for the given container, which may be
 * null.
 */
enum class ViewGroupFactory8 : (ViewGroup?) -> ViewGroupInflater {
    FIRST {
        override fun invoke(container: ViewGroup?): ViewGroupInflater {
            return ViewInflaterUtils.inflaterFor(container)
        }
    },
    SECOND {
        override fun invoke(container: ViewGroup?): ViewGroupInflater {
            return ViewInflaterUtils.inflaterFor(container)
        }
    }
}
