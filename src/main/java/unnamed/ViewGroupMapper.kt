/*
 * Maps a parent ViewGroup to the result of ViewInflaterUtils.inflaterFor. The two shared instances
 * differ only in kind, and invoke returns the same call for both kinds.
 */
package unnamed

import android.view.ViewGroup

class ViewGroupMapper : (ViewGroup) -> Any? {
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }


    override fun invoke(parent: ViewGroup): Any? {
        when (kind) {
            0 -> return ViewInflaterUtils.inflaterFor(parent)

            else -> return ViewInflaterUtils.inflaterFor(parent)
        }
    }

    companion object {
        val INSTANCE: ViewGroupMapper = ViewGroupMapper(0)

        val SECOND_INSTANCE: ViewGroupMapper = ViewGroupMapper(1)
    }
}
