package unnamed

/**
 * A child index below childCount that gave no child: throws as androidx.core's `ViewGroup.get`
 * does, so the code after a call never runs.
 */
object ChildChecks {

    @JvmStatic
    fun onMissingChild(): Nothing = throw IndexOutOfBoundsException()
}
