package unnamed

import android.view.ViewGroup

class ViewGroupBindingFactory2(i: Int) : lh9(i),
    fx6 {

  /**
   * The argument must be a ViewGroup, or the cast throws ClassCastException.
   */
  override fun invoke(obj: Any?): Any {
    return ViewInflaterUtils.inflaterFor(obj as ViewGroup)
  }

  companion object {
    @JvmField
    val instance = ViewGroupBindingFactory2(1)
  }
}
