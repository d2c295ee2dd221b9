package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A function object that maps a parent ViewGroup to the LayoutInflater that inflaterFor returns
 * for it.
 */
internal object ViewGroupHolderFactory : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(root: ViewGroup): LayoutInflater {
        return inflaterFor(root)
    }
}
