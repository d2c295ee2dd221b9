/*
 * Two shared function objects, primary and secondary, picked by a type flag. Both branches call
 * inflaterFor(parent), so they give the same result.
 */
package unnamed

import android.view.ViewGroup

internal class ViewHolderFactory private constructor(private val type: Int) :
    (ViewGroup) -> Any? {
    companion object {
        val primary = ViewHolderFactory(0)
        val secondary = ViewHolderFactory(1)
    }

    override fun invoke(parent: ViewGroup): Any? = when (type) {
        0 -> ViewInflaterUtils.inflaterFor(parent)
        else -> ViewInflaterUtils.inflaterFor(parent)
    }
}
