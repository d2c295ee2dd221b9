package unnamed

import kotlin.jvm.internal.Lambda
internal class TypedItemMatcher(arity: Int) : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {
    /**
     * Matches by type only; the list and position arguments are ignored.
     */
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
      return p1 is SubscriptionErrorDetail
  }
  }
