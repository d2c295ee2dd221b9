/*
 * Implements MessagingProvider on Firebase. Token requests go to Firebase Messaging, and the
 * finished task is handed to a TokenListener along with the callback and this provider. Exceptions
 * are recorded in Crashlytics, and two helpers build Play Store links from an app id.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

class GoogleMessagingProvider : MessagingProvider {

    override val provider: MessagingProvider.ProviderType = MessagingProvider.ProviderType.GOOGLE

    override fun requestToken(callback: PushTokenCallback) {
        // The completion listener runs on success and on failure alike.
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(TokenListener(callback, this))
    }

    override fun logException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    fun marketUrl(appId: AppIdentifier): String {
        return "market://details?id=${appId.id}"
    }

    fun webUrl(appId: AppIdentifier): String {
        return "https://play.google.com/store/apps/details?id=${appId.id}"
    }

}
