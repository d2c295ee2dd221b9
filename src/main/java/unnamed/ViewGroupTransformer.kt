/*
 * Function object that maps a possibly null ViewGroup to the result of inflaterFor.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

object ViewGroupTransformer : Function1<ViewGroup?, Any?> {
    override operator fun invoke(viewGroup: ViewGroup?): Any? {
        return inflaterFor(viewGroup)
    }
}
