package ru.fp.sdk.corext

import android.os.Binder
import ru.fp.sdk.corext.manifest.MobileSdkService

/**
 * Written from its caller (the first commit lacks it): the binder that MobileSdkService hands to
 * the clients that bind it, giving them the running service.
 */
class ServiceBinder(val service: MobileSdkService) : Binder()
