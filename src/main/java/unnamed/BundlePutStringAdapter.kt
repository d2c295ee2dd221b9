/*
 * Exposes Bundle.putString as a three-argument function object, so a bundle, key and value can be
 * passed to code expecting a Function3.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.os.Bundle

object BundlePutStringAdapter : FunctionReferenceImpl(
    3,
    android.os.Bundle::class.java,
    "putString",
    "putString(Ljava/lang/String;Ljava/lang/String;)V",
    0
), Function3<Bundle, String?, String?, Any?> {
    /**
     * Returns Unit, which callers typed to Any? receive.
     */
    override fun invoke(bundle: Bundle, key: String?, value: String?) {
        bundle.putString(key, value)
    }
}
