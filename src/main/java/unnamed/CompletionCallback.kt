/*
 * Declares a single no-argument completion callback method.
 */
package unnamed

interface CompletionCallback {
    fun onComplete()
}
