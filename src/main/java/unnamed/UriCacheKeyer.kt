package unnamed

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class UriCacheKeyer : CacheKeyer {

    override fun key(data: Any, options: ImageRequestOptions): String {
        val uri = data as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs get the night mode appended, as the resolved resource can differ by it.
            var key = uri.toString()
            val configuration = options.context.resources.configuration
            // Only the night bits are kept, e.g. "-32" is appended in night mode and "-16" in day
            // mode.
            key += "-" + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            key
        } else {
            // Other URIs key on their full string, so equal strings share one cache entry.
            uri.toString()
        }
    }
}
