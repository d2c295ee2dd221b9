package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

// Maps a view group to its inflater.
object ViewGroupMapper20 : Function1<ViewGroup, LayoutInflater> {
    /**
     * A stateless object, so one instance serves every view group.
     */
    override fun invoke(viewGroup: ViewGroup): LayoutInflater = ViewInflaterUtils.inflaterFor(viewGroup)
}
