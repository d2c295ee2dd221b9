/*
 * Passes the nullable key and value straight to Bundle.putString.
 */
package unnamed

import android.os.Bundle

object BundlePutStringFunction2 : (Bundle, String?, String?) -> Unit {
    override fun invoke(bundle: Bundle, key: String?, value: String?) {
        bundle.putString(key, value)
    }
}
