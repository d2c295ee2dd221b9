package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to FactoryProduct's no-argument constructor; each invoke creates a new
 * instance.
 */
internal object FactoryProductConstructorReference : FunctionReferenceImpl(0, FactoryProduct::class.java, "<init>", "<init>()V", 0), Function0<Any?> {
    override operator fun invoke(): Any? = FactoryProduct()
}
