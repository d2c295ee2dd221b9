/*
 * Declares a callback that receives a typed result.
 */
package unnamed

interface ActivityResultCallback<O : Any?> {
    public fun onActivityResult(result: O)
}
