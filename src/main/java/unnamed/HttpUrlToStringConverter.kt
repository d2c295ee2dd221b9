/*
 * Casts the input to HttpUrl and returns its string; other inputs throw ClassCastException.
 */
package unnamed

import okhttp3.HttpUrl

internal class HttpUrlToStringConverter : Transformer<Any, ImageOptions2> {

    override fun transform(data: Any, options: ImageOptions2): Any = (data as HttpUrl).toString()

}
