/*
 * Callback that receives a new time value as a Long on each change.
 */
package unnamed

interface TimeChangeListener {
    fun onTimeChanged(time: Long)
}
