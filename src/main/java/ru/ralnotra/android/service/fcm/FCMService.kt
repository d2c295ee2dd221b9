/*
 * Handles incoming push messages and push token changes. A new token and a REFRESH_TOKEN data
 * message both enqueue UpdPushTokenWorker under one unique work name, so a newer request replaces
 * one that is still pending. onMessageReceived first sorts the data payload: IN_APP_PUSH adds a
 * parsed entry to the in-app notification list in app preferences, SCREEN keeps its string as a
 * deep link for the tap intent, and every other case drops that string. When the message also has
 * a notification payload, buildNotification turns it into a system notification and fetches an
 * image for the large icon through openConnection, downloadBytes, decodeBounds, decodeScaled and
 * calculateInSampleSize, in that order.
 */
package ru.ralnotra.android.service.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import com.appsflyer.FirebaseMessagingServiceListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import ru.ralnotra.android.common.model.InAppNotifications
import ru.ralnotra.android.common.model.PushType
import ru.ralnotra.android.common.model.parseInAppNotification
import ru.ralnotra.android.common.model.pushType
import ru.ralnotra.android.common.model.strValue
import ru.ralnotra.android.core.dataholder.DataHolderDelegate
import ru.ralnotra.android.core.dataholder.DataHolderProvider
import ru.ralnotra.android.service.UpdPushTokenWorker
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class FCMService : FirebaseMessagingServiceListener() {

    /**
     * Holds the data holder once the dataHolder getter has found it. The application must
     * implement DataHolderProvider and return an FCMServiceDataHolder; otherwise the getter
     * throws.
     */
    private val dataHolderDelegate = DataHolderDelegate()

    // Looked up from the application on first access, then cached in the delegate.
    private val dataHolder: FCMServiceDataHolder
        get() = dataHolderDelegate.value as FCMServiceDataHolder? ?: if (applicationContext is DataHolderProvider) {
            (applicationContext as DataHolderProvider).getDataHolder(FCMServiceDataHolder::class.java).also { dataHolder ->
                if (dataHolder is FCMServiceDataHolder) {
                    dataHolderDelegate.value = dataHolder
                } else throw RuntimeException("${dataHolder.javaClass.canonicalName} does not implement ${FCMServiceDataHolder::class.java.canonicalName}")
            } as FCMServiceDataHolder
        } else throw RuntimeException("Could not find DataHolderProvider for $this.")

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // REPLACE cancels any pending update_push_token work, so only the newest token gets sent.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "update_push_token",
            ExistingWorkPolicy.REPLACE,
            UpdPushTokenWorker.createRequest(token)
        ).result
    }

    private fun enqueueTokenUpdate() {
        // Without a stored auth token the user is not logged in, so there is no session to attach
        // a push token to.
        if (dataHolder.userPreferences.token.value == null) {
            return
        }
        // The current token is fetched asynchronously. The work is enqueued only in the success
        // listener, so if the lookup fails nothing is sent.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "update_push_token",
                ExistingWorkPolicy.REPLACE,
                UpdPushTokenWorker.createRequest(instanceIdResult.token)
            ).result
        }
    }


    override fun onMessageReceived(message: RemoteMessage) {
        if (message.data.containsKey("af-uinstall-tracking")) return // Filter appsflyer push


        // screenUri survives only for SCREEN pushes. Every other branch sets it to null, so
        // tapping the notification then opens MainActivity with no extras.
        var screenUri = message.data.strValue
        val pushType = message.data.pushType

        pushType?.also {
            when (it) {
                PushType.IN_APP_PUSH -> {
                    screenUri?.also { uri ->
                        val notifications = InAppNotifications()
                        // The list is copied into a new InAppNotifications, so the stored list is
                        // never changed in place and observers receive a new object.
                        dataHolder.appPreferences.inAppNotifications.value?.also {
                            notifications.addAll(it)
                        }
                        // If the string cannot be parsed, the existing list is still posted again
                        // without a new entry.
                        parseInAppNotification(uri)?.also { notification ->
                            notifications.add(notification)
                        }
                        (dataHolder.appPreferences.inAppNotifications as MutableLiveData<InAppNotifications>)
                            .postValue(notifications)

                    }
                    // An in-app push is not a deep link, so its string must not reach the
                    // notification's tap intent.
                    screenUri = null
                }

                PushType.SCREEN -> {
                    // обрабатываем только дилинк
                }

                PushType.REFRESH_TOKEN -> {
                    // A refresh request is handled only by re-sending the token; no deep link is
                    // kept.
                    enqueueTokenUpdate()
                    screenUri = null
                }

                else -> screenUri = null
            }
        } ?: run { screenUri = null }

        // Only messages with a notification payload produce a system notification; data-only
        // messages end after the handling above.
        message.notification?.also { notification ->
            val notificationManager = NotificationManagerCompat.from(this)
            // Creating a channel whose id already exists does not duplicate it, so this runs on
            // every message. Before Android O there are no channels and the channel id is not
            // used.
            val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = getString(R.string.default_notification_channel_description)
                notificationManager.createNotificationChannel(channel)
                getString(R.string.default_notification_channel_id)
            } else {
                ""
            }
            val builder = NotificationCompat.Builder(this, channelId)
            val newNotification = buildNotification(builder, notification, screenUri)
            // Every push uses the same notification id, so a new notification replaces the one
            // shown before.
            notificationManager.notify(99, newNotification)
        }
    }

    private fun buildNotification(builder: NotificationCompat.Builder, remoteNotification: RemoteMessage.Notification,
                                  screenUri: String?): android.app.Notification {
        builder.setSmallIcon(R.drawable.ic_notification_icon)
        builder.setContentTitle(remoteNotification.title)
        builder.setContentText(remoteNotification.body)
        // The deep link travels as extras labelled with the SCREEN type, so MainActivity can
        // handle it the same way as a SCREEN push.
        val mainActivityIntent = if (screenUri != null) {
            Intent(applicationContext, MainActivity::class.java).apply {
                putExtra("type", PushType.SCREEN.value)
                putExtra("json", screenUri)
            }
        } else {
            Intent(applicationContext, MainActivity::class.java)
        }
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, so that
        // instance comes to the front.
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 together with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent and overwrites its extras with the latest intent.
        builder.setContentIntent(
            PendingIntent.getActivity(
                applicationContext,
                0,
                mainActivityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        val remoteNotificationImageUri = remoteNotification.imageUrl
        // The image is downloaded synchronously, limited by the timeouts set in openConnection. A
        // failure at any step only leaves out the large icon; the notification is still shown.
        if (remoteNotificationImageUri != null) {
            val imageUrl = remoteNotificationImageUri.toString()
            val connection = openConnection(imageUrl)
            if (connection != null) {
                val bytes = downloadBytes(connection)
                if (bytes != null) {
                    val options = decodeBounds(bytes)
                    if (options != null) {
                        decodeScaled(
                            bytes,
                            options,
                            resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width),
                            resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height),
                            true
                        )?.also { bitmap ->
                            builder.setLargeIcon(bitmap)
                        }
                    }
                }
            }
        }
        builder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(remoteNotification.body)
                .setBigContentTitle(remoteNotification.title)
        )
        // An unknown color string makes parseColor throw IllegalArgumentException, which becomes
        // null here and falls back to the accent color. For example, "#FF0000" is used as given,
        // while "reddish" falls back.
        builder.setColor(remoteNotification.color?.run {
            try {
                Color.parseColor(this)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ContextCompat.getColor(
            applicationContext,
            R.color.accent
        ))
        remoteNotification.ticker?.also {
            builder.setTicker(it)
        }
        // Each default flag the payload asks for is ORed into one mask. Lights plus sound, for
        // example, gives DEFAULT_LIGHTS or DEFAULT_SOUND.
        var defaults = 0
        if (remoteNotification.defaultLightSettings) {
            defaults = defaults or android.app.Notification.DEFAULT_LIGHTS
        }
        if (remoteNotification.defaultSound) {
            defaults = defaults or android.app.Notification.DEFAULT_SOUND
        }
        if (remoteNotification.defaultVibrateSettings) {
            defaults = defaults or android.app.Notification.DEFAULT_VIBRATE
        }
        builder.setDefaults(defaults)

        remoteNotification.sound?.also {
            if (it == "default") {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            } else {
                // Any other sound name is looked up as a raw resource of this app. getIdentifier
                // returns 0 when no resource has that name, and then no custom sound is set.
                val id = resources.getIdentifier(it, "raw", packageName)
                if (id != 0) {
                    builder.setSound(Uri.parse("android.resource://" + packageName + "/raw/" + id))
                }
            }
        }

        val lightSettings = remoteNotification.lightSettings
        if (lightSettings != null) {
            builder.setLights(
                lightSettings[0],
                lightSettings[1],
                lightSettings[2]
            )
        }

        remoteNotification.vibrateTimings?.also { builder.setVibrate(it) }
        remoteNotification.eventTime?.also { builder.setWhen(it) }
        remoteNotification.notificationPriority?.also { builder.setPriority(it) }

        val notificationCount = remoteNotification.notificationCount
        // A count of zero or less is ignored, so the builder keeps its own number.
        if (notificationCount != null && notificationCount > 0) {
            builder.setNumber(notificationCount)
        }
        val visibility = remoteNotification.visibility
        if (visibility != null) {
            builder.setVisibility(visibility)
        }
        // Sticky notifications stay in the shade after a tap; all others are dismissed when
        // tapped.
        builder.setAutoCancel(!(remoteNotification.sticky))
        builder.setLocalOnly(remoteNotification.localOnly)
        return builder.build()
    }

    private fun openConnection(imageUrl: String): HttpURLConnection? {
        var result: HttpURLConnection? = null
        try {
            // Opening the URL does not connect yet; the request goes out when downloadBytes reads
            // responseCode. A non-HTTP URL fails the cast, and that exception is caught and turned
            // into null.
            result = URL(imageUrl).openConnection() as HttpURLConnection
            result.connectTimeout = 2000
            result.readTimeout = 3000
            result.useCaches = false
            result.doInput = true
        } catch (ignore: Exception) {
            result = null
        }
        return result
    }

    private fun downloadBytes(connection: HttpURLConnection): ByteArray? {
        var result: ByteArray? = null
        try {
            // Only a 200 response body is read. Any other status, or an error while reading,
            // returns null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                result = connection.inputStream.readBytes()
            }
        } catch (ignore: Exception) {
            result = null
        } finally {
            // The connection is closed on every path, including when reading fails.
            connection.disconnect()
        }
        return result
    }

    /**
     * First pass reads only the image size without allocating pixels. Data that BitmapFactory
     * cannot decode leaves the size non-positive, and then null is returned.
     */
    private fun decodeBounds(byteArray: ByteArray): BitmapFactory.Options? {
        var result: BitmapFactory.Options? = BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, result)
        if (result!!.outWidth > 0 && result.outHeight > 0) {
            // Cleared so that the options object, reused by decodeScaled, produces real pixels on
            // the second decode.
            result.inJustDecodeBounds = false
        } else {
            result = null
        }
        return result
    }

    private fun decodeScaled(byteArray: ByteArray, options: BitmapFactory.Options, width: Int, height: Int, crop: Boolean): Bitmap? {
        // Subsampling while decoding keeps memory down before the exact scale and crop below.
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, width, height)
        var result: Bitmap? = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
        if (result != null) {
            var scaledWidth = width.toFloat() / options.outWidth
            var scaledHeight = height.toFloat() / options.outHeight
            // With crop, the larger factor fills the target box and the excess is cut away. With a
            // decoded size of 1000x500 and a target of 128x128, the factors are 0.128 and 0.256,
            // and 0.256 gives 256x128.
            scaledWidth = if (crop) Math.max(scaledWidth, scaledHeight) else Math.min(scaledWidth, scaledHeight)
            scaledHeight = scaledWidth
            val scaledDstWidth = Math.round(options.outWidth * scaledWidth)
            val scaledDstHeight = Math.round(options.outHeight * scaledHeight)
            var inScaled = Bitmap.createScaledBitmap(result, scaledDstWidth, scaledDstHeight, true)
            // createScaledBitmap may return its input unchanged, so the source is recycled only
            // when a new bitmap was made.
            if (result != inScaled) {
                result.recycle()
            }
            if (crop) {
                // The crop is centred. In the 256x128 example the x offset is (256-128)/2 = 64 and
                // the y offset is 0, which leaves 128x128.
                result = Bitmap.createBitmap(
                    inScaled,
                    Math.max(0, (scaledDstWidth - width) / 2),
                    Math.max(0, (scaledDstHeight - height) / 2),
                    width,
                    height
                )
                if (inScaled != result) {
                    inScaled.recycle()
                }
                inScaled = result
            }
            result = inScaled
        }
        return result
    }

    /**
     * Returns a power-of-two subsample factor, limited by the requested size and the shorter
     * screen side.
     */
    private fun calculateInSampleSize(imageWidth: Int,
                                      imageHeight: Int,
                                      reqWidth: Int,
                                      reqHeight: Int): Int {
        val metrics = resources.displayMetrics
        // The requested size is capped at the shorter screen side, so a request larger than the
        // display does not stop subsampling.
        val pixels = Math.min(metrics.widthPixels, metrics.heightPixels)
        val width = Math.min(reqWidth, pixels)
        val height = Math.min(reqHeight, pixels)
        var inSampleSize = 1
        // When both limits are zero or less, no scaling is requested and the factor stays 1.
        if (height > 0 || width > 0) {
            if (imageHeight > height || imageWidth > width) {
                var halfHeight = imageHeight / 2
                var halfWidth = imageWidth / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                if (height <= 0) {
                    // When only one limit is positive, only that side controls the doubling.
                    while (halfWidth / inSampleSize >= width) {
                        inSampleSize *= 2
                    }
                } else if (width <= 0) {
                    while (halfHeight / inSampleSize >= height) {
                        inSampleSize *= 2
                    }
                } else {
                    // For a 1000x500 image and a 128x128 target, the halves are 500x250. 250/1 and
                    // 500/1 both reach 128, so the factor becomes 2; 250/2 = 125 is below 128, so
                    // the loop stops at 2.
                    while (halfHeight / inSampleSize >= height && halfWidth / inSampleSize >= width) {
                        inSampleSize *= 2
                    }
                }

                // Keep doubling inSampleSize while the decoded pixel count exceeds
                // four times the requested area.
                val maxPixels = width.toLong() * height * 4
                // Continuing the example, maxPixels is 128*128*4 = 65536, and 1000/2*500/2 =
                // 125000 pixels exceeds it. The factor doubles to 4 and the pixel count drops to
                // 31250, so the result is 4.
                var targetPixels = imageWidth / inSampleSize.toLong() * imageHeight / inSampleSize.toLong()
                while (targetPixels > maxPixels) {
                    inSampleSize *= 2
                    targetPixels /= 4
                }
            }
        }
        return inSampleSize
    }
}
