/*
 * Declares three callbacks an implementer receives for start, stop and destroy.
 */
package unnamed

internal interface NodeLifecycleCallback {
    fun onStart()
    fun onStop()
    fun onDestroy()
}
