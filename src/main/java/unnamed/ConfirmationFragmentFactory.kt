/*
 * Wraps the no-argument ConfirmationFragment constructor as a zero-argument function, so each
 * invoke call builds and returns a new ConfirmationFragment.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ConfirmationFragmentFactory(
    arity: Int,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any> {
    override final fun invoke(): Any {
        return ConfirmationFragment()
    }

    companion object {
        /**
         * One shared instance; arity 0 and the "<init>()V" signature describe the wrapped
         * no-argument constructor.
         */
        @JvmField
        val FACTORY: ConfirmationFragmentFactory = ConfirmationFragmentFactory(
            0,
            ConfirmationFragment::class.java,
            "<init>",
            "<init>()V",
            0
        )
    }
}
