package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

class ItemFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? {
        // Kind 0 expects a ViewGroup argument. Any other kind ignores its argument and builds a
        // new ItemSpec with fixed values.
        return when (kind) {
            0 -> {
                val viewGroup = context as ViewGroup
                ViewInflaterUtils.inflaterFor(viewGroup)
            }
            else -> {
                val factory = ItemSpec.DEFAULT
                val spec = ItemSpec(factory)
                spec.ratio = 0.35f
                spec.enabled = true
                spec.mode = 0
                spec
            }
        }
    }

    companion object {
        /**
         * Instance uses kind 0, so its argument must be a ViewGroup.
         */
        @JvmField
        val Instance = ItemFactory(1, 0)
    }
}
