/*
 * Growable byte buffer in which count marks the bytes in use, and build copies out only those
 * bytes as a UByteArray.
 */
package unnamed

class ByteArrayBuilder2 : ArrayBuilder() {
  lateinit var buffer: ByteArray
  var count: Int = 0

  override val size: Int
    get() = count

  override fun build(): UByteArray = buffer.copyOf(count).asUByteArray()

  override fun ensureCapacity(i: Int) {
    val arraySize = buffer.size
    if (arraySize < i) {
      // Doubling keeps growth amortised; e.g. size 8 with a request of 20 gives max(16, 20) = 20.
      val newSize = maxOf(arraySize * 2, i)
      buffer = buffer.copyOf(newSize)
    }
  }
}
