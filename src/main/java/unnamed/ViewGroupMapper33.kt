package unnamed

import android.view.ViewGroup

object ViewGroupMapper33 : Function1<ViewGroup, Inflater> {
    /**
     * Holds no state, so this one shared instance can serve every view group.
     */
    override fun invoke(viewGroup: ViewGroup): Inflater {
        return getInflater(viewGroup)
    }
}
