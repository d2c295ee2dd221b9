package unnamed

import java.util.concurrent.CancellationException

// Fails a pending update whose scope went away before it could run.
val scopeCancelHandler: (StoreMessage.Update, Throwable?) -> Unit = { message, cause ->
    message.result.completeExceptionally(
        cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
    )
}
