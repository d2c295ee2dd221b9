package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

/**
 * Maps a view group to a layout inflater through ViewInflaterUtils.inflaterFor. The companion
 * offers two preallocated instances that differ only in variant.
 */
class ViewBindingFactory3(arity: Int, val variant: Int) : Lambda<LayoutInflater>(arity), (ViewGroup) -> LayoutInflater
{
    override fun invoke(viewGroup: ViewGroup): LayoutInflater {
        // Both branches make the same call, so variant does not change the result.
        return when (variant) {
            0 -> ViewInflaterUtils.inflaterFor(viewGroup)
            else -> ViewInflaterUtils.inflaterFor(viewGroup)
        }
    }

    companion object {
        @JvmField val primary = ViewBindingFactory3(1, 0)
        @JvmField val secondary = ViewBindingFactory3(1, 1)
    }
}
