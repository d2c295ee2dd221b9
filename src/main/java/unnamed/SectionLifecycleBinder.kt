/*
 * Links a section view model to a view binding through the owner's lifecycle. bind stores the
 * views, forwards title clicks, attaches an insets listener and registers itself as an observer.
 * onCreate subscribes to section data and events with the owner; onDestroy unregisters and drops
 * every view reference.
 */
package unnamed

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.coupling.EventObserver

class SectionLifecycleBinder(
    private val viewModel: SectionViewModel,
    private val scrollHandler: Dismissable
) : DefaultLifecycleObserver {

    /**
     * These views are held only between bind and onDestroy; they are null otherwise.
     */
    private var sectionBinding: AwardsViewBinding? = null

    private var container: ViewGroup? = null
    private var recyclerView: RecyclerView? = null

    fun bind(
        lifecycleOwner: LifecycleOwner,
        sectionBinding: AwardsViewBinding,
        container: CoordinatorLayout,
        recyclerView: RecyclerView
    ) {
        this.sectionBinding = sectionBinding
        this.container = container
        this.recyclerView = recyclerView

        sectionBinding.awardsClickable.setOnClickListener {
            viewModel.onTitleClick()
        }

        CoordinatorCompat.attach(recyclerView, InsetsListener(recyclerView, sectionBinding))

        // Added last: if the owner is already past CREATED, the lifecycle replays onCreate at
        // once, and the fields must be set by then.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        viewModel.sectionData.observe(owner, SectionDataHandler(this, 0))

        viewModel.events.observe(owner, EventObserver(SectionEventHandler(this, 0)))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing itself and nulling the views stops this observer from keeping the destroyed
        // views alive.
        owner.lifecycle.removeObserver(this)

        sectionBinding = null
        container = null
        recyclerView = null
    }
}
