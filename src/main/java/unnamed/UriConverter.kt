/*
 * Converts a string to a Uri with Uri.parse, ignoring the image options.
 */
package unnamed

import android.net.Uri

class UriConverter : Transformer<Uri> {

    override fun transform(value: String, options: ImageOptions): Uri {
        return Uri.parse(value)
    }
}
