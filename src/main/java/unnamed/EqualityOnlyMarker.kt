/*
 * Stateless marker whose instances are all equal and whose hash comes from its class.
 */
package unnamed

class EqualityOnlyMarker {
  override fun equals(other: Any?): Boolean = other is EqualityOnlyMarker

  override fun hashCode(): Int {
    return EqualityOnlyMarker::class.java.hashCode()
  }
}
