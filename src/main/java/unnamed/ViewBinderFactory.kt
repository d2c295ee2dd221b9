package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

/**
 * A shared function of arity 1.
 */
internal class ViewBinderFactory(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // Input that is not a ViewGroup throws ClassCastException.
        return ViewInflaterUtils.inflaterFor(input as ViewGroup)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewBinderFactory(1)
    }
}
