/*
 * Holds the tag Logger6.tagFor returns for WorkForegroundRunnable, computed once.
 */
package unnamed

object WorkTags {
    @JvmField
    val TAG = Logger6.tagFor("WorkForegroundRunnable")
}
