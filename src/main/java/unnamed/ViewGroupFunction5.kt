package unnamed

import android.view.ViewGroup

/**
 * Returns ViewInflaterUtils.inflaterFor for the given ViewGroup.
 */
internal object ViewGroupFunction5 : LambdaBase(1), Function1<ViewGroup, Any?> {
    override operator fun invoke(p1: ViewGroup): Any? = ViewInflaterUtils.inflaterFor(p1)
}
