/*
 * Adapts a list delegate to view binding: each holder is built from constructor-supplied lambdas,
 * and the holder's optional lifecycle callbacks receive the adapter's recycle-failure, attach and
 * detach events.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class DelegateAdapter<I : T, T, V : RootViewProvider>(
    val inflate: (LayoutInflater, ViewGroup) -> V,
    val matcher: (T, List<T>, Int) -> Boolean,
    val onBind: (BindingViewHolder<I, V>) -> Unit,
    val inflaterProvider: (ViewGroup) -> LayoutInflater
) : ItemDelegate<I, T, BindingViewHolder<I, V>>() {

    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder<I, V> {
        val inflater = inflaterProvider(parent)
        val binding = inflate(inflater, parent)
        // onBind runs once for each newly created holder, before it is returned, not on every
        // rebind.
        return BindingViewHolder<I, V>(binding).also(onBind)
    }

    override fun onViewRecycled(holder: BindingViewHolder<I, V>) = Unit

    override fun onFailedToRecycleView(holder: BindingViewHolder<I, V>) {
        // The let returns from the method when the callback is null, so an unset hook does
        // nothing.
        holder.onFailedToRecycle.let { it ?: return }.invoke()
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder<I, V>) {
        holder.onAttachedToWindow.let { it ?: return }.invoke()
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder<I, V>) {
        holder.onDetachedFromWindow.let { it ?: return }.invoke()
    }
}
