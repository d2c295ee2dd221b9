package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

/**
 * Function mapping a view group to ViewInflaterUtils.inflaterFor's inflater; instance is a
 * preallocated object exposed as a static field.
 */
class ViewGroupFactory5(arity: Int) : Lambda<LayoutInflater>(arity), Function1<ViewGroup, LayoutInflater>
{
    override fun invoke(viewGroup: ViewGroup): LayoutInflater
    {
        return ViewInflaterUtils.inflaterFor(viewGroup)
    }

    companion object {
        @JvmField val instance = ViewGroupFactory5(1)
    }
}
