package unnamed

import android.view.ViewGroup

private object ViewGroupFinder : Function1<ViewGroup, ViewInflaterUtils> {
    /**
     * A stateless function object that forwards each ViewGroup to inflaterFor.
     */
    override fun invoke(viewGroup: ViewGroup): ViewInflaterUtils {
        return inflaterFor(viewGroup)
    }
}
