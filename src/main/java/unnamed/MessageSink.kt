/*
 * A logging sink for strings, plus a no-op implementation that discards every message.
 */
package unnamed

interface MessageSink {
    fun log(s: String)
    object NoOpMessageSink : MessageSink {
        override fun log(s: String) {}
    }
}
