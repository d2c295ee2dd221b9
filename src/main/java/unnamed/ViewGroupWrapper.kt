package unnamed

import android.view.ViewGroup

/**
 * Stateless function object; every call just delegates to inflaterFor.
 */
object ViewGroupWrapper : Function1<ViewGroup, BindingInflater<*>> {
    override fun invoke(viewGroup: ViewGroup): BindingInflater<*> {
        return inflaterFor(viewGroup)
    }
}
