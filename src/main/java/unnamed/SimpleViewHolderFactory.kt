/*
 * One shared function object that, given a parent ViewGroup, returns
 * ViewInflaterUtils.inflaterFor(parent).
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

internal class SimpleViewHolderFactory private constructor() : (ViewGroup) -> Any? {

    companion object {
        val instance = SimpleViewHolderFactory()
    }

    override fun invoke(parent: ViewGroup): Any? =
        inflaterFor(parent)
}
