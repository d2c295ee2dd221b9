package unnamed

/**
 * Progress information: the [current] value within [range].
 *
 * @param current the current progress value, must not be NaN.
 * @param range the progress range.
 */
class ProgressBarRangeInfo(
  val current: Float,
  val range: ProgressRange,
) {
  companion object {
    /**
     * Progress with [current] set to `0f` and a range built from `0f`.
     */
    val ZERO = ProgressBarRangeInfo(0f, ProgressRange(0f))
  }

  init {
    // NaN is rejected because it never equals itself, so an instance holding it would be unequal
    // to itself under equals.
    require(!current.isNaN()) { "current must not be NaN" }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProgressBarRangeInfo) return false
    return current == other.current && range == other.range
  }

  override fun hashCode(): Int {
    return (current.hashCode() * 31 + range.hashCode()) * 31
  }

  override fun toString(): String {
    // steps is always printed as 0; this class holds no step count.
    return "ProgressBarRangeInfo(current=$current, range=$range, steps=0)"
  }
}
