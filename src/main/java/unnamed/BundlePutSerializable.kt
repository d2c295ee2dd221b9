/*
 * Function object that stores a Serializable value under a nullable key in a Bundle; the companion
 * holds one shared, stateless instance for reuse.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

private class BundlePutSerializable : Function3<Bundle, String?, Serializable?, Unit> {
    override fun invoke(p1: Bundle, p2: String?, p3: Serializable?) {
        p1.putSerializable(p2, p3)
    }

    companion object {
        @JvmField
        val putSerializable: Function3<Bundle, String?, Serializable?, Unit> = BundlePutSerializable()
    }
}
