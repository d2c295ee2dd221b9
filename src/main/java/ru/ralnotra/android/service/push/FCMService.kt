/*
 * Receives Firebase Cloud Messaging pushes, hands in-app notifications and sticker counts to a
 * PushDispatcher, and shows the notification part of a push as a system notification that opens
 * MainActivity when tapped. onCreate must run first, because it builds the dispatcher that both
 * callbacks use. A received message goes through three steps in order: dispatch by its "type" data
 * value, forward the sticker count, then build and post a notification only when the message has a
 * notification payload. A new token is not sent here; it is queued as unique WorkManager work for
 * UpdPushTokenWorker.
 */
package ru.ralnotra.android.service.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ru.ralnotra.android.app.core.service.UpdPushTokenWorker
import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder
import ru.ralnotra.android.common.coupling.DataHolderInjector
import ru.ralnotra.android.common.coupling.DataHolderProvider
import ru.ralnotra.android.common.model.PushNotification
import ru.ralnotra.android.common.model.PushType
import ru.ralnotra.android.common.model.parseInAppNotification
import androidx.core.content.ContextCompat
import unnamed.Errors
import unnamed.PushDispatcher

class FCMService : FirebaseMessagingService() {

    /**
     * Set once in onCreate from the resolved data holder. onMessageReceived uses its pushRouter
     * and its service (as the Context), and onNewToken uses its service for WorkManager.
     */
    private lateinit var pushService: PushDispatcher

    /**
     * Caches the PushServiceDataHolder, so later onCreate calls reuse the stored holder instead of
     * asking the application again.
     */
    private val dataHolderInjector = DataHolderInjector()

    override fun onCreate() {
        super.onCreate()

        // A holder already in the injector is used as is. Otherwise the application context must
        // implement DataHolderProvider, and the holder it returns must be a PushServiceDataHolder.
        // On either failure Errors.fail is called and onCreate returns before pushService is
        // assigned.
        val dataHolder = (dataHolderInjector.dataHolder as PushServiceDataHolder?) ?: run {

            val dataHolderProvider = applicationContext as? DataHolderProvider
                    ?: run {
                        Errors.fail("Could not find DataHolderProvider for $this.")
                        return
                    }

            val appDataHolder = dataHolderProvider.getDataHolder(PushServiceDataHolder::class.java)

            if (appDataHolder !is PushServiceDataHolder) {
                Errors.fail("${appDataHolder.javaClass.canonicalName} does not implement ${PushServiceDataHolder::class.java.canonicalName}")
                return
            }

            // The holder is stored before it is returned, so the lookup through the application
            // runs only while the injector is still empty.
            dataHolderInjector.dataHolder = appDataHolder

            appDataHolder
        }

        pushService = PushDispatcher(this, dataHolder)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message whose data has this key is dropped before any routing, sticker update or
        // notification.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) return

        // Null for data-only messages. Data handling below still runs for them, but no
        // notification is posted.
        val notification = remoteMessage.notification?.let {
            PushNotification(
                    it.title,
                    it.imageUrl,
                    it.body
            )
        }

        pushService.let { push ->

            val extraMap = remoteMessage.data
            val jsonString = extraMap?.get("json")
            val typeString = extraMap?.get("type")

            // The "type" value is matched against each PushType id. A missing or unmatched value
            // gives null, which falls to the else branch.
            val pushType = PushType.values().find {
                it.id == typeString
            }

            // Only screen pushes carry their json on into the notification intent
            val screenJson = when (pushType) {
                PushType.IN_APP_PUSH -> {
                    // If the json is missing or does not parse, nothing is routed. The branch
                    // yields null either way, so the notification intent gets no extras.
                    jsonString?.let { parseInAppNotification(it) }?.let { inAppNotification ->

                        push.pushRouter.onInAppNotification(inAppNotification)

                    }
                    null
                }
                PushType.SCREEN -> {
                    jsonString
                }
                // Missing, unknown or other types add no extras, so a tap only opens MainActivity.
                else -> null
            }

            // A missing or non-numeric value gives null and skips the router call, while "0" or a
            // negative number is passed through unchanged.
            val squaredCount = extraMap?.get("monopoly.stickers.unopened")?.let {
                try {
                    it.toInt()
                } catch (e: NumberFormatException) {
                    null
                }
            }

            squaredCount?.let { unopened ->

                // The holder reloads the stickers while the app is in the foreground and sets the
                // badge (0 for a signed-out user).
                push.pushRouter.onMonopolyStickersCount(unopened)

            }

            // Returning here after the data has been handled lets data-only pushes still update
            // the router state.
            if (notification == null) return
            push.service.let { context ->
                val notificationHelper = NotificationManagerCompat.from(context)
                // If the user has turned notifications off for the app, nothing is built,
                // including the image download.
                if (!notificationHelper.areNotificationsEnabled()) return

                val channelId = context.getString(R.string.default_notification_channel_id)

                NotificationCompat.Builder(context, channelId).run {
                    // Each payload flag ORs in its Notification.DEFAULT_* bit. With none set the
                    // value is 0, so setDefaults below adds no default sound, lights or vibration.
                    val defaults = run {
                        var f = 0
                        if (notification.defaultSound) f = f or Notification.DEFAULT_SOUND
                        if (notification.defaultLightSettings) f = f or Notification.DEFAULT_LIGHTS
                        if (notification.defaultVibrateSettings) f = f or Notification.DEFAULT_VIBRATE
                        f
                    }

                    setSmallIcon(R.drawable.ic_notification_icon)
                    setContentTitle(notification.title)
                    setContentText(notification.body)

                    // Only a SCREEN push puts type and json extras on the intent, using the SCREEN
                    // id no matter which type string arrived.
                    setContentIntent(Intent(context.applicationContext, MainActivity::class.java).let { intent ->

                        if (screenJson != null) {
                            intent
                                    .putExtra("type", PushType.SCREEN.id)
                                    .putExtra("json", screenJson)
                        } else {
                            intent
                        }
                    }.apply {
                        // Assigning flags replaces all earlier flags with FLAG_ACTIVITY_CLEAR_TOP
                        // alone.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }.let { intent ->

                        PendingIntent.getActivity(context.applicationContext,
                                0,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    })

                    // The large icon is built by a chain in which any failed step yields null and
                    // leaves the notification without one: open connection, download, read bounds,
                    // pick a sample size, decode, scale, then center-crop.
                    notification.imageUrl?.let { imageUri ->
                        val urlString = imageUri.toString()

                        try {
                            (URL(urlString).openConnection() as HttpURLConnection).apply {
                                // Connect timeout is 2 s and read timeout 3 s, in milliseconds.
                                // This caps how long an image can delay posting the notification.
                                connectTimeout = 2000
                                readTimeout = 3000
                                useCaches = false
                                doInput = true
                            }
                        } catch (e: Exception) {
                            // A malformed URL, or a URL that does not open an HttpURLConnection,
                            // ends here with null and no icon.
                            null
                        }
                    }?.let { connection ->

                        val responseData: ByteArray? = try {

                            // Reading responseCode performs the request. Only a 200 response body
                            // is read.
                            if (connection.responseCode == HttpURLConnection.HTTP_OK) {

                                connection.inputStream.readBytes()
                            } else {
                                null
                            }

                        } catch (e: Exception) {
                            null
                        } finally {
                            // The connection is closed whether the read succeeded, failed or was
                            // skipped.
                            connection.disconnect()
                        }
                        responseData
                    }?.let { bytes ->
                        BitmapFactory.Options().apply {
                            // A bounds-only pass fills outWidth and outHeight without allocating
                            // pixels. Bytes that do not decode leave them non-positive and are
                            // dropped by the takeIf.
                            inJustDecodeBounds = true
                        }.also {

                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, it)
                        }.takeIf {

                            (it.outWidth > 0) && (it.outHeight > 0)

                        }?.apply {

                            // The same Options object is reused for the real decode, which now
                            // returns pixels.
                            inJustDecodeBounds = false

                        }?.let { bmO ->

                            val reqWidth = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
                            val reqHeight = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)

                            val screenMin = context.resources.displayMetrics.run {
                                min(widthPixels, heightPixels)
                            }

                            // Each target side is capped by the shorter screen side.
                            val maxWidth = min(reqWidth, screenMin)
                            val maxHeight = min(reqHeight, screenMin)

                            // Power-of-two sample size that keeps the decoded image near the large icon size
                            bmO.inSampleSize = bmO.run {

                                // For example, a 2000x1500 image with 256x256 targets: halves are
                                // 1000 and 750. The else branch tries 1, 2 and 4, stopping at 4
                                // because 750/4=187<256. Pixels come to 500*1500/4=187500, under
                                // the cap 256*256*4=262144, so the sample size stays 4 and the
                                // decode is about 500x375.
                                if ((maxHeight > 0 || maxWidth > 0) && (outHeight > maxHeight || outWidth > maxWidth)) {

                                    val halfHeight = outHeight / 2
                                    val halfWidth = outWidth / 2

                                    var sampleSize = when {
                                        maxHeight <= 0 -> {
                                            // This branch uses only the width, and the branch
                                            // below only the height, when the other limit is not
                                            // positive.
                                            generateSequence(1) {
                                                it * 2
                                            }.first {
                                                halfWidth / it < maxWidth
                                            }
                                        }
                                        maxWidth <= 0 -> {
                                            generateSequence(1) {
                                                it * 2
                                            }.first {
                                                halfHeight / it < maxHeight
                                            }
                                        }
                                        else -> {
                                            generateSequence(1) {
                                                it * 2
                                            }.first {

                                                (halfHeight / it < maxHeight) || (halfWidth / it < maxWidth)

                                            }
                                        }
                                    }

                                    // This is evaluated left to right as
                                    // ((outWidth/s)*outHeight)/s in Long, so large images do not
                                    // overflow Int.
                                    var totalPixels =
                                            outWidth / sampleSize.toLong() *
                                                    outHeight / sampleSize.toLong()
                                    val totalReqPixelsCap =
                                            maxWidth.toLong() *
                                                    maxHeight * 4L

                                    // Each doubling of the sample size quarters the pixel count.
                                    // The loop keeps the decoded area within four times the target
                                    // area.
                                    while (totalPixels > totalReqPixelsCap) {
                                        sampleSize *= 2
                                        totalPixels /= 4L
                                    }
                                    sampleSize

                                } else {
                                    1
                                }
                            }

                            // After this decode, outWidth and outHeight hold the sampled size,
                            // such as 500x375 in the example above.
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bmO)?.let { decoded ->

                                val scale = max(reqWidth.toFloat() / bmO.outWidth, reqHeight.toFloat() / bmO.outHeight)

                                val scaledWidth = (bmO.outWidth * scale).roundToInt()
                                val scaledHeight = (bmO.outHeight * scale).roundToInt()

                                // The original bitmap is recycled only when createScaledBitmap
                                // returned a new object, since it can return the same one.
                                Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight, true)
                                        .also { scaled ->

                                            if (decoded != scaled) {
                                                decoded.recycle()
                                            }

                                        }.let { scaled ->

                                            Bitmap.createBitmap(
                                                    scaled,
                                                    max(0, (scaledWidth - reqWidth) / 2),
                                                    max(0, (scaledHeight - reqHeight) / 2),
                                                    reqWidth,
                                                    reqHeight
                                            ).also { cropped ->
                                                if (scaled != cropped) {
                                                    scaled.recycle()
                                                }
                                            }
                                        }
                            }
                        }
                    }?.also {
                        // Reached only when every step above produced a bitmap.
                        setLargeIcon(it)
                    }

                    // Big-text style lets the expanded notification show the full body instead of
                    // one truncated line.
                    NotificationCompat.BigTextStyle()
                        .bigText(notification.body)
                        .setBigContentTitle(notification.title)
                        .also { ntS ->

                        setStyle(ntS)
                    }

                    // A null color, or one Color.parseColor rejects, falls back to the
                    // R.color.text_tertiary resource.
                    setColor(notification.color?.let { colorString ->
                        try {
                            Color.parseColor(colorString)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: ContextCompat.getColor(context.applicationContext, R.color.text_tertiary))

                    notification.ticker?.let { ticker ->
                        setTicker(ticker)
                    }

                    // Applied after the content intent and style but before setSound, so an
                    // explicit sound set below follows the default flags in call order.
                    setDefaults(defaults)

                    notification.sound?.let { soundName ->
                        when {
                            // "default" maps to the system notification ringtone. Any other name
                            // is looked up as a raw resource of this package.
                            soundName == "default" -> {
                                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            }
                            else -> {
                                context.resources
                                        .getIdentifier(soundName, "raw", context.packageName)
                                        .takeIf {
                                            // getIdentifier returns 0 when no such raw resource
                                            // exists. In that case no sound is set.
                                            it != 0
                                        }?.let { identifier ->

                                            Uri.parse("android.resource" + File.pathSeparator + File.separator +
                                                    File.separator + context.packageName + "/raw/" + identifier)
                                        }?.also {

                                            setSound(it)
                                        }
                            }
                        }
                    }

                    // Absent values leave the builder's own defaults for when, priority, number
                    // and visibility.
                    notification.eventTime
                            ?.toLong()
                            ?.also {

                                setWhen(it)
                            }

                    notification.notificationPriority
                            ?.toInt()
                            ?.also {

                                setPriority(it)
                            }

                    // Zero or negative counts are ignored, so no number is set.
                    notification.notificationCount
                            ?.toInt()
                            ?.also {
                                //отображение цифры количества в иконке приложения
                                if (it > 0) setNumber(it)
                            }

                    notification.visibility
                            ?.toInt()
                            ?.also {

                                setVisibility(it)
                            }

                    // Sticky notifications stay after being tapped, and all others are dismissed
                    // on tap.
                    setAutoCancel(!notification.sticky)

                    setLocalOnly(notification.localOnly)

                    build()
                }.also { builtNotification ->

                    // Tag null and id 99 are fixed, so each push replaces the previous one
                    // instead of adding a new notification. A notification that asks for the side
                    // channel goes through the library's side channel manager, and any notification
                    // posted locally with id 99 is cancelled.
                    notificationHelper.notify(null, 99, builtNotification)

                }
            }
        }
    }

    /**
     * Posts nothing and sends nothing here; it only enqueues background work that is handed the
     * new token.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        pushService.let {
            // Runs before the dispatcher exists only if onCreate returned early, because it relies
            // on pushService.
            val workManager = WorkManager.getInstance(it.service)

            val requestBuilder = OneTimeWorkRequest.Builder(UpdPushTokenWorker::class.java)
                    .setInitialDelay(0L, TimeUnit.MILLISECONDS)

            // Positional arguments require a connected network and a battery that is not low.
            // Charging, idle and storage are not required, and there are no content URI triggers.
            requestBuilder.setConstraints(Constraints(
                    NetworkType.CONNECTED,
                    false,
                    false,
                    true,
                    false,
                    -1L,
                    -1L,
                    emptySet()
            ))

            // When the worker asks for a retry, waits start at 60 s and grow exponentially.
            requestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 60L, TimeUnit.SECONDS)

            // The worker reads the token from the "push_token" input key.
            requestBuilder.setInputData(Data.Builder()
                    .putString("push_token", newToken)
                    .build())

            // All token updates share the unique name "update_push_token"; the newest token
            // replaces one still waiting.
            workManager.beginUniqueWork("update_push_token", ExistingWorkPolicy.REPLACE, listOf(requestBuilder.build())).enqueue()
        }

    }
}
