package unnamed

import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder
import ru.ralnotra.android.service.push.FCMService

/**
 * Holds the FCM service together with the PushServiceDataHolder passed as pushRouter.
 */
internal class PushDispatcher(val service: FCMService, val pushRouter: PushServiceDataHolder)
