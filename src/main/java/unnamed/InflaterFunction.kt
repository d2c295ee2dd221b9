/*
 * Function object that creates a SpayViewBindingLicensesBinding by calling its inflate with the
 * given ViewGroup. INSTANCE is one shared instance.
 */
package unnamed

import android.view.ViewGroup

class InflaterFunction : Function1<ViewGroup, SpayViewBindingLicensesBinding> {
  override fun invoke(p1: ViewGroup): SpayViewBindingLicensesBinding {
    return SpayViewBindingLicensesBinding.inflate(p1)
  }

  companion object {
    val INSTANCE: InflaterFunction = InflaterFunction()
  }
}
