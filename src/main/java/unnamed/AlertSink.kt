package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Where the auth screens' handlers send their alerts. */
typealias AlertSink = SendChannel<AlertMessage>
