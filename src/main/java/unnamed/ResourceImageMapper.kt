/*
 * Maps a resource id to an android.resource URI path, or to null when the context has no such
 * resource.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Resources

class ResourceImageMapper : Converter<Int, Path2> {

    override fun convert(data: Int, options: ImageOptions): Path2? {
        val context = options.context
        try {
            context.resources.getResourceEntryName(data) ?: return null
        } catch (e: Resources.NotFoundException) {
            return null
        }
        // The URI ends in the numeric id, not in the entry name.
        return PathUtil.parseUri("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data")
    }
}
