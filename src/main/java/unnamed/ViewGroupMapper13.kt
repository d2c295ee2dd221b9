/*
 * Singleton mapping a ViewGroup argument to the inflater that ViewInflaterUtils returns for it.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupMapper13 : Function1<Any?, Any?> {

    override fun invoke(viewGroup: Any?): Any? {
        return ViewInflaterUtils.inflaterFor(viewGroup as ViewGroup)
    }

}
