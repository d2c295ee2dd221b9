/*
 * Converts a Uri to a Path2 by parsing its string form and ignores the options.
 */
package unnamed

import android.net.Uri

class UriFetcher : Converter<Uri, Path2> {
    override fun fetch(data: Uri, options: ImageOptions): Path2 = PathUtil.parseUri(data.toString())
}
