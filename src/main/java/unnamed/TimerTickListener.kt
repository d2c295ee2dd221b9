/*
 * Forwards each time change to TickHandler.tick, adapting one listener type to the other.
 */
package unnamed

class TimerTickListener(private val delegate: TickHandler) : TimeChangeListener {
  override fun onTimeChanged(time: Long) {
    delegate.tick(time)
  }
}
