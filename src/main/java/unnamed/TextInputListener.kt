/*
 * A sheet lifecycle listener that also receives each change of input text.
 */
package unnamed

interface TextInputListener : SheetLifecycleListener {
    fun onTextChanged(text: String)
}
