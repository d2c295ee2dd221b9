/*
 * Holds the UTF-8 bytes for the "<svg" and "<" markup prefixes.
 */
package unnamed

import okio.ByteString.Companion.encodeUtf8

object MarkupConstants {
    val svgTagBytes = "<svg".encodeUtf8()
    val ltTagBytes = "<".encodeUtf8()
}
