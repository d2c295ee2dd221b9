package unnamed

import android.view.ViewGroup

class ViewGroupBindingMapper(arity: Int) : LambdaBase(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
    }

    companion object {
        /**
         * One shared instance; the lambda holds no state.
         */
        @JvmField
        val INSTANCE = ViewGroupBindingMapper(1)
    }
}
