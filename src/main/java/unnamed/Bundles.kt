package unnamed

import android.os.Bundle

/** Builds a Bundle from key/value pairs (androidx core's bundleOf). */
object Bundles {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
