package unnamed

import android.view.ViewGroup

class ViewGroupToHolder : (ViewGroup) -> Any {

    override fun invoke(viewGroup: ViewGroup) = viewGroup.inflaterFor()

    companion object {
        // A single shared instance is enough because invoke keeps no state.
        val instance: (ViewGroup) -> Any = ViewGroupToHolder()
    }
}
