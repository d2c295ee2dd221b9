package unnamed

import ru.ralnotra.android.service.push.FCMService

/**
 * Holds the FCM service together with the AppDataHolder passed as pushRouter.
 */
internal class PushDispatcher(val service: FCMService, val pushRouter: AppDataHolder)
