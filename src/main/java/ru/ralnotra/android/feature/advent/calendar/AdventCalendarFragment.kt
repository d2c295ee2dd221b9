/*
 * Shows a grid of calendar items from the view model and turns the view model's events into
 * navigation. The adapter is built once in onCreate, so it lives across view recreation, and
 * onViewCreated attaches it to the RecyclerView with a grid whose cell widths come from the
 * adapter's current items. Observers bound to the view lifecycle replace the adapter's whole list
 * on each emission and route the event streams to going back, opening a link or opening offer
 * screens.
 */
package ru.ralnotra.android.feature.advent.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.common.util.autotestLog
import ru.ralnotra.android.feature.advent.calendar.databinding.FragmentAdventCalendarBinding

class AdventCalendarFragment : Fragment(R.layout.fragment_advent_calendar) {

    /**
     * Stays null until onCreate; onViewCreated requires it non-null, so it relies on onCreate
     * having run first.
     */
    private var adapter: AdventCalendarAdapter? = null
    private val viewModel: AdventCalendarViewModel by ViewModelInjector()
    private val navigator: AdventCalendarNavigator by NavigatorInjector()
    private val binding: FragmentAdventCalendarBinding by fragmentViewBinding { fragment ->
        FragmentAdventCalendarBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Glide request manager is tied to this fragment's lifecycle, not to the view's.
        adapter = AdventCalendarAdapter(Glide.with(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        val linkNavigationHelper = LinkNavigationHelper(context)

        binding.toolbar.setNavigationOnClickListener {
            navigator.goBack()
        }

        // A non-null local copy, captured by both the span lookup and the list observer below.
        val adapter = requireNotNull(this.adapter)
        val spanCount = context.resources.getInteger(R.integer.feature_advent_calendar_span_count)
        with(binding.rvItems) {
            overScrollMode = View.OVER_SCROLL_NEVER
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, spanCount).apply {
                // Full-width items take the whole row, the rest a single cell
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With a span count of 3, a FULL_WIDTH item takes all 3 cells; before
                        // items are set (null list) a position gets one cell.
                        return when (adapter.items?.get(position)?.spanMode) {
                            CalendarItemSpanMode.ONE_CELL -> 1
                            CalendarItemSpanMode.FULL_WIDTH -> spanCount
                            null -> 1
                        }
                    }
                }
            }
        }

        viewModel.calendarListItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            // Refreshes every row on each emission, which is why the lint warning is suppressed
            // above.
            adapter.notifyDataSetChanged()
        }
        viewModel.emergencyCloseEvent.observe(viewLifecycleOwner, EventObserver {
            autotestLog("close button on tasty calendar")
            navigator.goBack()
        })
        viewModel.rulesNavEvent.observe(viewLifecycleOwner, EventObserver { link ->
            link.openLink(linkNavigationHelper)
        })
        viewModel.dayOfferNavEvent.observe(viewLifecycleOwner, EventObserver {
            // The event's payload is ignored; only the view model's screenName is passed on.
            navigator.goToOfferOpener(viewModel.screenName)
        })
        viewModel.offerPreviewNavEvent.observe(viewLifecycleOwner, EventObserver { offer ->
            navigator.goToOfferPreview(offer, viewModel.screenName)
        })
    }
}
