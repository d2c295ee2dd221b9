package unnamed

import android.view.ViewGroup

// Maps a view group to its inflater.
object ViewGroupMapper20 : Function1<ViewGroup, ViewInflaterUtils.Inflater> {
    /**
     * A stateless object, so one instance serves every view group.
     */
    override fun invoke(viewGroup: ViewGroup): ViewInflaterUtils.Inflater = viewGroup.inflaterFor()
}
