/*
 * Serializer for Unit that forwards the descriptor, encoding and decoding to an object serializer
 * named "kotlin.Unit".
 */
package unnamed

object UnitSerializer : ItemType<Unit> {
  private val delegate = ObjectSerializer("kotlin.Unit", Unit)
  override val descriptor: Range get() = delegate.descriptor
  override fun serialize(inputStream: Encoder, value: Unit) = delegate.serialize(inputStream, value)
  override fun deserialize(outputStream: ValueDecoder) { delegate.deserialize(outputStream) }
}
