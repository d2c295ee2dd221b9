/*
 * Function object mapping a ViewGroup to the LayoutInflater that ViewInflaterUtils.inflaterFor
 * returns for it.
 */
package unnamed

import android.view.ViewGroup

/**
 * Фабрика обёрток над [ViewGroup].
 */
object ViewGroupWrapperFactory: Function1<ViewGroup, android.view.LayoutInflater> {
    override fun invoke(view: ViewGroup) = ViewInflaterUtils.inflaterFor(view)
}
