/*
 * Contract for enabling a component and for asking whether a position is selected.
 */
package unnamed

interface SelectionListener {

    fun setEnabled(enabled: Boolean)

    fun isItemSelected(position: Int): Boolean

}
