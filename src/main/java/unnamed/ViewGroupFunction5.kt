package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

/**
 * Returns ViewInflaterUtils.inflaterFor for the given ViewGroup.
 */
internal object ViewGroupFunction5 : Lambda<Any?>(1), Function1<ViewGroup, Any?> {
    override operator fun invoke(p1: ViewGroup): Any? = ViewInflaterUtils.inflaterFor(p1)
}
