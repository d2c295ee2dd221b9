/*
 * Reads the response body into an Okio buffer and returns the contents as a ByteString.
 */
package unnamed

import okio.Buffer

private suspend fun Response.readByteString(): Any {
    val buffer = Buffer()
    readBody(buffer)
    return buffer.readByteString()
}
