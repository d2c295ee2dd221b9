package unnamed

import kotlin.jvm.internal.Lambda
class FalseSupplier constructor(
    arity: Int
) :
    Lambda<Any?>(
        arity
    ),
    Function0<Boolean> {
    override fun invoke(): Boolean = false
    companion object {
        /**
         * Shared zero-arity instance; every invocation returns false.
         */
        @JvmField
        val FALSE_SUPPLIER: FalseSupplier = FalseSupplier(0)
    }
}
