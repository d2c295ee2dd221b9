package unnamed

// Builds a rect from an offset and a size, each packing two float bit patterns into a long
internal fun packedRect(offset: Long, size: Long): FloatRect {
  // The high 32 bits hold x or width, the low 32 bits y or height.
  val left = Float.fromBits((offset shr 32).toInt())
  val top = Float.fromBits((offset and 0xffffffffL).toInt())
  // Size is added to offset: left 10 and width 5 give right 15.
  return FloatRect(
    left = left,
    top = top,
    right = Float.fromBits((size shr 32).toInt()) + left,
    bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
  )
}

internal fun <T> SubscribableSingle<T>.bindObserver(
  onError: ((Throwable) -> Unit),
  onSuccess: ((T) -> Unit)
): CallbackSingleObserver<T> {
  val callbackSingleObserver = CallbackSingleObserver(onError, onSuccess)
  subscribe(callbackSingleObserver)
  return callbackSingleObserver
}
