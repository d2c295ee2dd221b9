package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

internal class ViewGroupBinder7(arity: Int) : Lambda<Any?>(arity),
  Function1<ViewGroup, InflaterUtils?> {
  override fun invoke(container: ViewGroup): InflaterUtils {
    return ViewInflaterUtils.inflaterFor(container)
  }

  companion object {
    /**
     * Shared instance. invoke keeps no state between calls.
     */
    @JvmField
    val INSTANCE: ViewGroupBinder7 = ViewGroupBinder7(1)
  }
}
