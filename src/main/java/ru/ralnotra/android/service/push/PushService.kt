/*
 * Handles incoming push messages. The push type in the data map decides whether a screen payload
 * is kept for the notification tap, an in-app notification is forwarded to the data holder, or a
 * token refresh is scheduled; any unopened sticker count is forwarded as well. When a notification
 * is present and notifications are enabled, it is turned into a system notification. That
 * notification opens MainActivity when tapped, may carry a large icon downloaded and downscaled
 * from the image URL, and takes its colour, sound, defaults and flags from the push. Token updates
 * go through WorkManager unique work with REPLACE, so only the newest token stays queued.
 */
package ru.ralnotra.android.service.push

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ru.ralnotra.android.app.core.service.UpdPushTokenWorker
import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder
import ru.ralnotra.android.common.model.PushNotification
import ru.ralnotra.android.common.model.PushType
import ru.ralnotra.android.common.model.getJson
import ru.ralnotra.android.common.model.getPushType
import ru.ralnotra.android.common.model.getToInAppNotification
import ru.ralnotra.android.common.model.getUnopenedStickersCount
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.getInstance

class PushService(
    private val context: Context,
    private val dataHolder: PushServiceDataHolder
) {
    companion object {
        /**
         * One fixed id means each posted push replaces the one currently shown rather than
         * stacking next to it.
         */
        private const val NOTIFICATION_ID = 99
    }

    fun onPushReceived(data: Map<String, String>?, notification: PushNotification?) {
        // Only SCREEN pushes set this; for other types it stays null and the tap opens
        // MainActivity without extras.
        var screenPayload: String? = null
        when (data.getPushType()) {
            PushType.SCREEN -> screenPayload = data.getJson()
            PushType.IN_APP_PUSH -> data.getJson()?.getToInAppNotification()?.let {
                dataHolder.onInAppNotification(it)
            }
            PushType.REFRESH_TOKEN -> handleRefreshToken()
            else -> Unit
        }

        // Read for every push type, so any push may carry a sticker count alongside its main
        // purpose.
        val stickerCount = data.getUnopenedStickersCount()
        if (stickerCount != null) dataHolder.onMonopolyStickersCount(stickerCount.toInt())

        notification?.let {
            NotificationManagerCompat
                .from(context)
                .apply {
                    // return@apply leaves only the apply block: with notifications disabled
                    // nothing is built (no image download) and nothing is posted, while the
                    // handling above has already taken effect.
                    if (!areNotificationsEnabled()) return@apply
                    val channelId =
                        context.getString(R.string.default_notification_channel_id)
                    val builder = NotificationCompat.Builder(context, channelId)
                    // Building includes the optional image download, done synchronously on the
                    // thread that called onPushReceived.
                    val notificationBuilder = notification.build(builder, screenPayload)
                    notify(NOTIFICATION_ID, notificationBuilder)
                }
        }
    }


    private fun handleRefreshToken() {
        // The platform hands the token back through a callback; a null token schedules nothing.
        Platform.getInstance().getPushToken {
            if (it != null) {
                // Uses the same unique work name as onNewToken, so both paths share one slot and
                // REPLACE cancels any pending update in favour of this one.
                WorkManager.getInstance(context)
                    .beginUniqueWork(
                        "update_push_token",
                        ExistingWorkPolicy.REPLACE,
                        UpdPushTokenWorker.build(it)
                    )
                    .enqueue()
            }
        }
    }

    fun onNewToken(token: String) {
        WorkManager.getInstance(context)
            .beginUniqueWork(
                "update_push_token",
                ExistingWorkPolicy.REPLACE,
                UpdPushTokenWorker.build(token)
            ).enqueue()
    }

    /**
     * Copies each field of the push onto the builder; null optional fields leave the builder's own
     * defaults in place.
     */
    @SuppressLint("DiscouragedApi")
    private fun PushNotification.build(
        builder: NotificationCompat.Builder,
        payload: String?
    ): Notification {
        val push = this
        builder.run {
            setSmallIcon(R.drawable.ic_notification_icon)
            setContentTitle(push.title)
            setContentText(push.body)

            // Both branches target MainActivity, and only a screen payload adds the type and json
            // extras. CLEAR_TOP reuses an existing MainActivity in the task instead of stacking
            // another.
            val intent = (payload?.let {
                Intent(context.applicationContext, MainActivity::class.java).apply {
                    putExtra("type", PushType.SCREEN.id)
                    putExtra("json", payload)
                }
            } ?: Intent(context.applicationContext, MainActivity::class.java))
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }

            // Request code 0 and the same target mean every notification resolves to one shared
            // PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras with the latest
            // payload.
            val pendingIntent = PendingIntent.getActivity(
                context.applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pendingIntent)
            // A failure anywhere in this chain (bad URL, non-200 status, undecodable bytes) leaves
            // out the large icon, but the notification is still posted.
            push.imageUrl?.let { openConnection(it.toString()) }?.let { connection ->
                connection.readBytes()?.let { bytes ->
                    bytes.bitmapOptions()?.let { options ->
                        val largeIcon =
                            bytes.toBitmap(
                                options = options,
                                targetWidth = context.resources.getDimensionPixelSize(
                                    android.R.dimen.notification_large_icon_width
                                ),
                                targetHeight = context.resources.getDimensionPixelSize(
                                    android.R.dimen.notification_large_icon_height
                                ),
                                crop = true
                            )
                        if (largeIcon != null) setLargeIcon(largeIcon)
                    }
                }
            }
            val style = NotificationCompat.BigTextStyle()
                .setBigContentTitle(title)
                .bigText(body)
            setStyle(style)
            // A missing colour, or a string that parseColor rejects with IllegalArgumentException,
            // falls back to the app's text_tertiary colour.
            val notificationColor = push.color?.let { color ->
                try {
                    Color.parseColor(color)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: ContextCompat.getColor(context.applicationContext, R.color.text_tertiary)
            setColor(notificationColor)
            push.ticker?.let {
                setTicker(it)
            }

            // can be combined flags DEFAULT_LIGHTS | DEFAULT_VIBRATE
            var notificationDefaults = 0
            if (push.defaultSound) notificationDefaults = notificationDefaults or Notification.DEFAULT_SOUND
            if (push.defaultLightSettings)
                notificationDefaults = notificationDefaults or Notification.DEFAULT_LIGHTS
            if (push.defaultVibrateSettings)
                notificationDefaults = notificationDefaults or Notification.DEFAULT_VIBRATE
            // For example, defaultSound plus defaultVibrateSettings gives DEFAULT_SOUND |
            // DEFAULT_VIBRATE = 1 | 2 = 3; all flags false gives 0.
            setDefaults(notificationDefaults)

            // "default" selects the system notification sound. Any other name is looked up as a
            // raw resource, and an unknown name (identifier 0) sets no sound.
            push.sound?.let { sound ->
                when (sound) {
                    "default" -> setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    else -> context.resources
                        .getIdentifier(sound, "raw", context.packageName)
                        .takeIf { it != 0 }
                        ?.let {
                            val soundUri =
                                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/raw/$it"
                                    .toUri()
                            setSound(soundUri)
                        }
                }
            }

            // setWhen takes epoch milliseconds, so eventTime is used as such.
            push.eventTime?.let { setWhen(it.toLong()) }
            push.notificationPriority?.let { setPriority(it.toInt()) }
            // Zero or negative counts are skipped, leaving the number unset.
            push.notificationCount?.let { counter ->
                if (counter.toInt() > 0) setNumber(counter.toInt())
            }
            push.visibility?.let { setVisibility(it.toInt()) }
            // Sticky pushes stay in the shade after being tapped.
            setAutoCancel(!push.sticky)
            setLocalOnly(push.localOnly)
            return build()
        }
    }

    /**
     * No network traffic happens here; the request is made later when responseCode is read. The 2
     * s connect and 3 s read timeouts bound how long notification building can block. Any
     * exception, including a malformed URL or a connection that is not HTTP and fails the cast,
     * yields null.
     */
    private fun openConnection(url: String): HttpURLConnection? {
        return try {
            (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection).apply {
                connectTimeout = 2000
                readTimeout = 3000
                useCaches = false
                doInput = true
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The finally block disconnects on every path: after a successful read, on a non-200 status
     * and on an exception.
     */
    private fun HttpURLConnection.readBytes(): ByteArray? {
        return try {
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream.readBytes()
            } else null
        } catch (e: Exception) {
            null
        } finally {
            disconnect()
        }
    }

    /**
     * Decodes bounds only, without allocating pixels. Zero dimensions mean the bytes are not a
     * decodable image. The same options object is then returned with inJustDecodeBounds off, ready
     * for the real decode.
     */
    private fun ByteArray.bitmapOptions(): BitmapFactory.Options? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(this, 0, size, options)
        return if (options.outWidth > 0 && options.outHeight > 0) {
            options.apply { inJustDecodeBounds = false }
        } else null
    }

    private fun ByteArray.toBitmap(
        options: BitmapFactory.Options,
        targetWidth: Int,
        targetHeight: Int,
        crop: Boolean = false
    ): Bitmap? {
        options.inSampleSize = options.calculateInSampleSize(targetWidth, targetHeight)
        var bitmap = BitmapFactory.decodeByteArray(this, 0, size, options)
        if (bitmap != null) {
            // outWidth and outHeight now describe the subsampled bitmap. For example, with a
            // decoded 256x128 bitmap and a 64x64 target, crop takes max(0.25, 0.5) = 0.5, giving
            // 128x64. The crop step then uses x=32, y=0 to cut the centred 64x64 window.
            val widthRatio = targetWidth.toFloat() / options.outWidth
            val heightRatio = targetHeight.toFloat() / options.outHeight
            val scale = if (crop) max(widthRatio, heightRatio) else min(widthRatio, heightRatio)
            val width = (options.outWidth * scale).roundToInt()
            val height = (options.outHeight * scale).roundToInt()
            // createScaledBitmap may return the same object when the size already matches, so the
            // source is recycled only when a new bitmap came back.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true).also { result ->
                if (bitmap != result) bitmap.recycle()
            }
            if (crop) {
                val x: Int = max(0, (width - targetWidth) / 2)
                val y: Int = max(0, (height - targetHeight) / 2)
                bitmap = Bitmap.createBitmap(bitmap, x, y, targetWidth, targetHeight)
                    .also { result ->
                        if (bitmap != result) bitmap.recycle()
                    }
            }
        }
        return bitmap
    }

    /**
     * Returns a power of two. Both requested sizes are first capped at the screen's shorter side.
     * Example: bounds 2000x1000, request 128x128 on a larger screen. The halving loop stops at 4
     * because 250/4... reaches 125 < 128. The pixel cap then gives 500*250 = 125000 > 128*128*4 =
     * 65536, so the sample doubles to 8 (31250 pixels).
     */
    private fun BitmapFactory.Options.calculateInSampleSize(
        reqWidth: Int, reqHeight: Int
    ): Int {
        val display = context.resources.displayMetrics
        val safeWidth = min(display.widthPixels, display.heightPixels)
        val safeReqWidth = min(reqWidth, safeWidth)
        val safeReqHeight = min(reqHeight, safeWidth)
        var inSampleSize = 1
        // With both sizes non-positive there is nothing to fit, so no subsampling is applied; with
        // one non-positive, only the other dimension drives the halving loop.
        if (safeReqHeight <= 0 && safeReqWidth <= 0) {
            return 1
        }
        if (outHeight > safeReqHeight || outWidth > safeReqWidth) {
            val halfHeight: Int = outHeight / 2
            val halfWidth: Int = outWidth / 2
            if (safeReqHeight <= 0) {
                while (halfWidth / inSampleSize >= safeReqWidth) {
                    inSampleSize *= 2
                }
            } else if (safeReqWidth <= 0) {
                while (halfHeight / inSampleSize >= safeReqHeight) {
                    inSampleSize *= 2
                }
            } else {
                while (halfHeight / inSampleSize >= safeReqHeight &&
                    halfWidth / inSampleSize >= safeReqWidth
                ) {
                    inSampleSize *= 2
                }
            }
            // Dividing before each multiplication keeps the Long product small. The loop then
            // doubles the sample until the decoded area is at most four times the requested area,
            // quartering the count on each step.
            var totalPixels = outWidth.toLong() / inSampleSize * outHeight / inSampleSize
            val totalReqPixelsCap = safeReqWidth.toLong() * safeReqHeight * 4
            while (totalPixels > totalReqPixelsCap) {
                inSampleSize *= 2
                totalPixels /= 4
            }
        }
        return inSampleSize
    }
}
