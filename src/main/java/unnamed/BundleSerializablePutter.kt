/*
 * Wraps Bundle.putSerializable as a three-argument function; the companion object holds one shared
 * instance for callers.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

internal class BundleSerializablePutter :
    Function3<Bundle, String?, Serializable?, Unit> {
    override fun invoke(b: Bundle, k: String?, v: Serializable?) {
        b.putSerializable(k, v)
    }

    companion object {
        val PUT_SERIALIZABLE: BundleSerializablePutter =
            BundleSerializablePutter()
    }
}
