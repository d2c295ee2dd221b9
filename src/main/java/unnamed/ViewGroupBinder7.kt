/*
 * Maps a ViewGroup to the LayoutInflater that ViewInflaterUtils.inflaterFor provides for it, as a
 * one-argument function object.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.LayoutInflater
import android.view.ViewGroup

internal class ViewGroupBinder7(arity: Int) : Lambda<LayoutInflater?>(arity),
  Function1<ViewGroup, LayoutInflater?> {
  override fun invoke(container: ViewGroup): LayoutInflater {
    return ViewInflaterUtils.inflaterFor(container)
  }

  companion object {
    /**
     * One shared instance, with arity 1 matching invoke's single parameter.
     */
    @JvmField
    val INSTANCE: ViewGroupBinder7 = ViewGroupBinder7(1)
  }
}
