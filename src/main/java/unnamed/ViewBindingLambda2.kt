/*
 * Two lambdas in one class, chosen by variant. VIEW_BINDER maps a ViewGroup to its inflater, while
 * the Ref-built variant casts its argument to PendingFocusNode and returns true.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewBindingLambda2 : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val variant: Int

    constructor(arity: Int) : super(arity) {
        variant = 0
    }

    /**
     * The ref argument is not stored.
     */
    constructor(ref: Ref.ObjectRef<Any?>) : super(1) {
        variant = 1
    }

    companion object {
        @JvmField
        val VIEW_BINDER = ViewBindingLambda2(1)
    }

    override operator fun invoke(it: Any?): Any? = when (variant) {
        0 -> ViewInflaterUtils.inflaterFor(it as ViewGroup)

        else -> {
            it as PendingFocusNode
            true
        }
    }
}
