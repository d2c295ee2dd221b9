/*
 * Screen events carrying a message, a text or an optional error payload.
 */
package unnamed

sealed class ScreenEvent {

    class MessageEvent(val message: String) : ScreenEvent()

    class TextEvent(val text: String) : ScreenEvent()

    class DataEvent(val payload: ErrorMessage?) : ScreenEvent()
}
