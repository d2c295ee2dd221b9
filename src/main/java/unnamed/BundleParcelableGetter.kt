/*
 * Wraps Bundle.getParcelable as a two-argument function that gives null for a missing key; the
 * companion holds one shared instance.
 */
package unnamed

import kotlin.Function2
import android.os.Bundle
import android.os.Parcelable

internal class BundleParcelableGetter : Function2<Bundle, String, Parcelable?> {
    override fun invoke(bundle: Bundle, key: String): Parcelable? {
        return bundle.getParcelable(key)
    }

    companion object {
        val PARCELABLE_GETTER: BundleParcelableGetter = BundleParcelableGetter()
    }
}
