/*
 * Declares a callback that receives a selected position as an Int.
 */
package unnamed

public interface IndexSelectionListener {
    fun onIndexSelected(index: Int)
}
