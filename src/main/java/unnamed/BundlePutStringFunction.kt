/*
 * Presents Bundle.putString as a Function3 object taking the bundle, key and value, with nullable
 * key and value.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.os.Bundle

object BundlePutStringFunction : FunctionReferenceImpl(
    3,
    Bundle::class.java,
    "putString",
    "putString(Ljava/lang/String;Ljava/lang/String;)V",
    0
), Function3<Bundle, String?, String?, Any?> {
    override fun invoke(bundle: Bundle, key: String?, value: String?) {
        bundle.putString(key, value)
    }
}
