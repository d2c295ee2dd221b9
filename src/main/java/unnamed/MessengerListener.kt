/*
 * Callback that receives a session message together with a Messenger.
 */
package unnamed

import android.os.Messenger

interface MessengerListener {
    fun deliver(messenger: Messenger, message: MessengerSession.Message)
}
