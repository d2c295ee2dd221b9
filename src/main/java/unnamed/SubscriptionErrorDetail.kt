/*
 * Detail item for a subscription failure whose id is the constant detailId. Equality and hashCode
 * combine the failure with that id, and contentHash returns the hash computed once at
 * construction.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IDetail

class SubscriptionErrorDetail(val failure: Failure) : IDetail {
  override val contentHash: Int get() = hash

  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is SubscriptionErrorDetail) {
        if (failure == other.failure && detailId == other.detailId) {
          return true
        }
      }

      return false
    } else {
      return true
    }
  }

  override val id: Any get() {
    return detailId
  }

  override fun hashCode(): Int {
    var result = failure.hashCode()
    // Example: with failure hash h, the result is h * 31 + detailId.hashCode().
    result = result * 31 + detailId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActiveSubscriptionError(failure=" + failure + ", id=" + detailId + ")"
  }

  val detailId = "SubscriptionError"
  /**
   * This must stay below detailId, because initializers run in order and hashCode reads detailId.
   */
  val hash = hashCode()
}
