package unnamed

import android.view.ViewGroup

class ViewGroupMapper26(arity: Int) : lh9(arity), (ViewGroup) -> Any? {

    override fun invoke(viewGroup: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(viewGroup)
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every call.
         */
        @JvmField
        val INSTANCE = ViewGroupMapper26(1)
    }
}
