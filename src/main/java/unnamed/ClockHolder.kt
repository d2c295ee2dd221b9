/*
 * Holds a function returning System.currentTimeMillis for callers needing current time.
 */
package unnamed

object ClockHolder {

	val currentTimeSource: () -> Long = System::currentTimeMillis

}
