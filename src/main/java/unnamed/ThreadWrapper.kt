/*
 * Exposes a given Thread through ThreadBound's thread property.
 */
package unnamed

class ThreadWrapper(val t: Thread) : ThreadBound() {

    override val thread: Thread
        get() = t
}
