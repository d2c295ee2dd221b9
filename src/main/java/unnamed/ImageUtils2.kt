/*
 * Image-loading helpers. They close streams while discarding checked failures, work out a MIME
 * type from a URL, attach one shared attach listener per View, detect asset URIs and turn a size
 * dimension into pixels.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import com.apegroup.mcdonaldsrussia.R
import okhttp3.Headers
import java.io.Closeable

internal object ImageUtils2 {
    val ALLOWED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    val HARDWARE_CONFIG = Bitmap.Config.HARDWARE
    val EMPTY_HEADERS: Headers = Headers.Builder().build()

    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            // Runtime exceptions still propagate; only checked exceptions from close are ignored.
            throw e
        } catch (unused: Exception) {
        }
    }

    fun getMimeType(mimeTypeMap: MimeTypeMap, str: String?): String? {
        var path = str
        return if (path != null && !path.isBlank()) {
            path = path.substringBefore('#')
            path = path.substringBefore('?')
            path = path.substringAfterLast('/', path)
            path = path.substringAfterLast('.', "")
            mimeTypeMap.getMimeTypeFromExtension(path)
        } else null
    }

    fun getRequestManager(view: View): ViewAttachListener {
        val manager: ViewAttachListener?
        val tag = view.getTag(R.id.coil_request_manager)
        if (tag is ViewAttachListener) {
            manager = tag
        } else {
            manager = null
        }

        if (manager != null) {
            return manager
        }
        // Checks the tag again under a lock on the view, so two racing callers cannot each create
        // and register a listener.
        return synchronized((view as Any)) {
            val tag2 = view.getTag(R.id.coil_request_manager)

            val manager2 = if (tag2 is ViewAttachListener) tag2 else null

            manager2 ?: ViewAttachListener(view).apply {
                view.addOnAttachStateChangeListener(this)
                view.setTag(R.id.coil_request_manager, this)
            }
        }
    }

    fun isAndroidAsset(uri: Uri): Boolean {
        return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
    }

    fun getSizeForScale(dimension: Dimension, precision: Precision): Int {
        if (dimension is Dimension.Pixels) {
            return dimension.pixels
        }
        // Without pixels, precision ordinal 0 maps to Int.MIN_VALUE and ordinal 1 to
        // Int.MAX_VALUE; any other ordinal throws.
        val ordinal = precision.ordinal
        if (ordinal == 0) {
            return Int.MIN_VALUE
        }
        if (ordinal == 1) {
            return Int.MAX_VALUE
        }
        throw NoWhenBranchMatchedException()
    }
}
