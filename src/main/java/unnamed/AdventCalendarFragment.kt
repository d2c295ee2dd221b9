/*
 * Shows the advent calendar as a grid of items. The adapter is created in `onCreate`, and the
 * view-model state is wired to the grid in `onViewCreated`. A span lookup decides how many columns
 * each item takes. Lifecycle-scoped observers connect the view model to the fragment: the state
 * stream replaces the adapter's items, and each click-event stream leads to a navigator call or to
 * opening a link. The view model and navigator come from injector properties that the owner of the
 * fragment fills.
 */
package unnamed

import ru.ralnotra.android.feature.advent.calendar.AdventCalendarNavigator

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

class AdventCalendarFragment : Fragment(R.layout.fragment_advent_calendar) {

    val viewModelInjector = ViewModelInjector()
    val navigatorInjector = NavigatorInjector()

    /**
     * Built lazily from the fragment's view by `AdventCalendarBinder.bind`, so it is only read
     * after the view exists.
     */
    private val binding by viewBinding(AdventCalendarBinder::bind)
    private var adapter: AdventCalendarAdapter? = null

    private val navigator: AdventCalendarNavigator by navigatorInjector
    private val viewModel: AdventCalendarViewModel by viewModelInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in `onCreate`, not with the view, so one adapter instance is kept across view
        // recreation. Its Glide request manager is tied to this fragment.
        adapter = AdventCalendarAdapter(Glide.with(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        val linkRouter = LinkRouter(context)
        // `checkNotNull` turns a missing binding or adapter into an IllegalStateException here,
        // before any observer is registered.
        checkNotNull(binding).apply {
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@AdventCalendarFragment))
            checkNotNull(adapter).let { adapter ->
                val spanCount = context.resources.getInteger(R.integer.feature_advent_calendar_span_count)
                val spanLookup = AdventSpanSizeLookup(adapter, spanCount)

                rvItems.overScrollMode = View.OVER_SCROLL_NEVER
                rvItems.adapter = adapter
                rvItems.layoutManager = GridLayoutManager(context, spanCount).apply {
                    spanSizeLookup = spanLookup
                }
                // Observers use `viewLifecycleOwner`, so they stop when the view is destroyed,
                // even though the fragment and adapter may live on.
                viewModel.calendarState.observe(
                    viewLifecycleOwner,
                    FunctionObserver {
                        // The whole list is swapped in and fully redrawn, which is why the
                        // NotifyDataSetChanged lint warning is suppressed on this method.
                        adapter.items = it
                        adapter.notifyDataSetChanged()
                    }
                )
                // Clicking the error state leaves the screen instead of retrying.
                viewModel.errorClickEvents.observe(
                    viewLifecycleOwner,
                    EventObserver { _: Unit -> navigator.goBack() }
                )
                viewModel.linkClickEvents.observe(
                    viewLifecycleOwner,
                    EventObserver(LinkClickAction(linkRouter))
                )
                // Both offer click paths pass the view model's screen name, so the navigator knows
                // which screen started the navigation.
                viewModel.activeOfferClickEvents.observe(
                    viewLifecycleOwner,
                    EventObserver { _: Unit ->
                        navigator.navigateFromScreen(viewModel.screenName)
                    }
                )
                viewModel.offerClickEvents.observe(
                    viewLifecycleOwner,
                    EventObserver { offer: AdventCalendarOffer -> navigator.openOffer(offer, viewModel.screenName) }
                )
            }
        }
    }
}
