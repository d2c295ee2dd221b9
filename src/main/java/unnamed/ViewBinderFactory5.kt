/*
 * Function mapping a parent ViewGroup to a LayoutInflater from ViewInflaterUtils.inflaterFor; the
 * companion holds three presets built with width codes 1, 2 and 0.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewBinderFactory5(private val cardModifiersWidth: Int) :
    (ViewGroup) -> LayoutInflater {

  override fun invoke(parent: ViewGroup): LayoutInflater {
    return when (cardModifiersWidth) {
      1 -> ViewInflaterUtils.inflaterFor(parent)
      2 -> ViewInflaterUtils.inflaterFor(parent)
      else -> ViewInflaterUtils.inflaterFor(parent)
    }
  }

  companion object {
    val MEDIUM = ViewBinderFactory5(1)
    val LARGE = ViewBinderFactory5(2)
    val SMALL = ViewBinderFactory5(0)
  }
}
