/*
 * Callback for a checked-state change of an id, with a filter flag.
 */
package unnamed

interface ToggleListener {
    fun onFilterChanged(id: String, isChecked: Boolean, isFilter: Boolean)
}
