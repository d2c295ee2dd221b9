/*
 * Function object that casts its argument to ViewGroup and returns ViewInflaterUtils.inflaterFor
 * of it. One shared instance is exposed.
 */
package unnamed

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class ViewGroupBindingFactory2(i: Int) : Lambda<Any?>(i),
    Function1<Any?, Any?> {

  /**
   * A non-ViewGroup argument throws ClassCastException.
   */
  override fun invoke(obj: Any?): Any {
    return ViewInflaterUtils.inflaterFor(obj as ViewGroup)
  }

  companion object {
    @JvmField
    val instance = ViewGroupBindingFactory2(1)
  }
}
