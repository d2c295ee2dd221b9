/*
 * Packs a rectangle's width and height into one Long, with width's bits high and height's bits
 * low.
 */
package unnamed

object SizeUtils {

	@JvmStatic
	fun packSize(rect: Bounds): Long {
		val width = rect.right - rect.left
		val height = rect.bottom - rect.top
		// Stores raw bit patterns rather than rounded values, so unpacking has to convert the bits
		// back.
		return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
	}

}
