/*
 * Wraps Bundle.getInt as a two-argument function reference object, so the shared getIntFunction
 * instance can be passed wherever a (Bundle, String?) -> Any? function is expected.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.os.Bundle

class BundleGetIntFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Bundle, String?, Any?> {
    companion object {
        @JvmField
        val getIntFunction = BundleGetIntFunction(
            arity = 2,
            owner = Bundle::class.java,
            name = "getInt",
            signature = "getInt(Ljava/lang/String;)I",
            0
        )
    }

    override fun invoke(bundle: Bundle, key: String?): Int = bundle.getInt(key)
}
