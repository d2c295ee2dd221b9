package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

internal object ViewGroupHolderFactory : Function1<ViewGroup, ViewInflater> {
    /**
     * Holds no state; each root gets whatever inflaterFor returns for it.
     */
    override fun invoke(root: ViewGroup): ViewInflater {
        return inflaterFor(root)
    }
}
