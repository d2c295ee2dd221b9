/*
 * Exposes Bundle.putDouble as a generic three-argument function reference; Instance carries its
 * owner class, name and JVM signature for reflection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.os.Bundle

class BundlePutDoubleFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    Function3<Any, Any, Any, Any?>,
    FunctionReferenceImpl(
        arity,
        owner,
        name,
        signature,
        flags
    ) {

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        (p1 as Bundle).putDouble(p2 as String, (p3 as Number).toDouble())
    }

    companion object {
        val Instance = BundlePutDoubleFunction(
            3,
            Bundle::class.java,
            "putDouble",
            "putDouble(Ljava/lang/String;D)V",
            0
        )
    }
}
