/*
 * A reflective property reference to Timestamp's nanoseconds getter. get casts the receiver to
 * Timestamp and returns its nanoseconds, and the companion holds one shared instance.
 */
package unnamed

import com.google.firebase.Timestamp

class TimestampNanosecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  ReflectedPropertyRef(
    owner,
    name,
    signature,
    flags,
  ) {
  override fun get(receiver: Any?): Any? {
    receiver as Timestamp
    return receiver.nanoseconds
  }

  companion object {
    @JvmField
    val nanosecondsProperty = TimestampNanosecondsProperty(
      Timestamp::class.java,
      "nanoseconds",
      "getNanoseconds()I",
      0
    )
  }
}
