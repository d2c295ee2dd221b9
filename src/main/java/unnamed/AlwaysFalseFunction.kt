/*
 * A shared zero-argument function object whose invoke returns false, reached through the single
 * INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function0

class AlwaysFalseFunction(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {
  override fun invoke(): Boolean = false

  companion object {
    @JvmField
    val INSTANCE = AlwaysFalseFunction(0)
  }
}
