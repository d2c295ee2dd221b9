/*
 * Declares a callback that receives a URL, or null, whenever it changes.
 */
package unnamed

interface TextCallback {
    fun onUrlChanged(url: String?)
}
