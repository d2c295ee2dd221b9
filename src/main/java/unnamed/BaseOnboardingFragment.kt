/*
 * Runs an onboarding screen that pages through onboarding pages in a ViewPager2, with a timed
 * progress indicator, an action button, a close button and a rules link. Each of these forwards to
 * the view model returned by createDelegate. The navigator is looked up on first use and cached in
 * navigatorInjector, and the view model is cached in viewModelInjector. onViewCreated wires
 * clicks, the adapter, back press and touch handling. onViewStateRestored then observes the page
 * list, page index and navigation events, so the pager follows view-model state. The Animatable
 * start, stop and isRunning calls forward to the page indicator.
 */
package unnamed

import ru.ralnotra.android.common.model.openLink

import ru.ralnotra.android.feature.vpn.BindingFactory

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.Link

class BaseOnboardingFragment : DelegatingStateHolder<MonopolyMainOnBoardingViewModel>(R.layout.feature_monopoly_main_onboarding_fragment), Animatable {

    private val navigatorInjector = NavigatorInjector()
    private val viewModelInjector = ViewModelInjector()
    private val binding by viewBinding(BindingFactory)
    private var adapter: ItemAdapter<List<OnboardingPage>>? = null

    /**
     * Returns the cached navigator if one exists. Otherwise it asks the parent fragment first,
     * then the activity, for a NavigatorProvider. With no provider it logs and returns null. A
     * provider result that is not a MonopolyNavigator is reported through ErrorReporter.fail and
     * yields null. A null result passes the check and is stored as null, so the next call searches
     * again. Callers in this class use !!, so a null result there throws NullPointerException.
     */
    private fun resolveNavigator(): MonopolyNavigator? {
        val cached = navigatorInjector.navigator
        if (cached != null) {
            return cached as MonopolyNavigator
        }
        val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
        if (provider == null) {
            LogMissingNavigator.log(this, "Could not find NavigatorProvider for ")
            return null
        }
        val navigator = provider.getNavigator(MonopolyNavigator::class.java)
        if (navigator !is MonopolyNavigator && navigator != null) {
            ErrorReporter.fail("${navigator.javaClass.canonicalName} does not implement ${MonopolyNavigator::class.java.canonicalName}")
            return null
        }
        navigatorInjector.navigator = navigator
        return navigator as MonopolyNavigator?
    }

    /**
     * Called from every click and observer, so the view model is built once and then served from
     * viewModelInjector. Because delegatedFrom is set to this fragment just above, the Fragment
     * branch runs: ViewModelProvider is scoped to the fragment and uses a factory from
     * findViewModelFactoryProvider. An owner that is neither a Fragment nor a FragmentActivity
     * raises IllegalStateException.
     */
    override fun createDelegate(): MonopolyMainOnBoardingViewModel {
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        if (viewModel == null) {
            val delegatedFrom = viewModelInjector.delegatedFrom
            viewModel = if (delegatedFrom is Fragment) {
                val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
                val factory = lazy(ViewModelFactoryFromProvider(provider))
                ViewModelProvider(delegatedFrom, factory.value)
                        .get(MonopolyMainOnBoardingViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory = lazy(ViewModelFactoryFromApplication(provider))
                ViewModelProvider(delegatedFrom, factory.value)
                        .get(MonopolyMainOnBoardingViewModel::class.java)
            }
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as MonopolyMainOnBoardingViewModel
    }


    /**
     * Binding is null while no view exists, and the indicator then reports not running.
     */
    override fun isRunning(): Boolean = binding?.run {
        pageIndicator.isRunning()
    } ?: false

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException without a view binding. The binding@ label
        // lets PagerTouchListener below receive the binding itself rather than the navigator
        // receiver.
        checkNotNull(binding).run binding@{
            resolveNavigator()!!.run {
                // Tied to viewLifecycleOwner, so back press moves to the previous page only while
                // the view lives.
                addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor {
                    override fun onBackPress() = createDelegate().goToPreviousPage()
                })
            }

            // Shared by the action button and a tap in the middle of the pager
            val actionClickListener = View.OnClickListener {
                createDelegate().goToNextPage()
            }
            btnAction.setOnClickListener(actionClickListener)

            ivClose.setOnClickListener {
                createDelegate().openMonopoly()
            }

            tvRules.setOnClickListener {
                createDelegate().openTerms()
            }

            // Kept in a field so the page-list observer in onViewStateRestored can replace its
            // items.
            adapter = ItemAdapter(
                    BindingItemDelegate(
                            PageBindingInflater(0),
                            PageItemMatcher(3),
                            PageBinder(0),
                            ParentLayoutInflater.DEFAULT
                    )
            )
            pager.adapter = adapter

            // The ViewPager2's first child is expected to be its internal RecyclerView, whose
            // overscroll effect is turned off. The as? cast skips this if that child is another
            // type.
            val recyclerView = pager.getChildAt(0) as? RecyclerView
            recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

            // Acts only when page 0 is selected. It copies pager.currentItem into pageIndex if
            // that item is inside pages and differs from the stored value. For example,
            // currentItem 0 with pageIndex 2 sets 0, while a stored 0 writes nothing and emits
            // nothing.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        createDelegate().run {
                            val pos: Int = pager.currentItem
                            val index: MutableLiveData<Int> = pageIndex
                            if (pos < pages.size) {
                                val value = index.value
                                if (value == null || pos != value) {
                                    index.value = pos
                                }
                            }
                        }
                    }
                }
            })

            pageIndicator.run {
                // When the indicator's progress finishes, the pager advances as if the action
                // button were pressed.
                onProgressFinished = {
                    createDelegate().goToNextPage()
                }
                viewPager = pager
                bindLifecycle(viewLifecycleOwner)
            }

            // Taps land on the overlay pagerTouchView. Edge taps jump the pager to the given
            // position with animation, and centre taps run the same listener as btnAction. The
            // GestureDetector feeds EdgeTapListener, and PagerTouchListener gets the binding, the
            // pager's RecyclerView and that detector.
            val touchView = pagerTouchView
            val pagerRecyclerView = pager.getRecyclerView()
            val edgeTapListener = EdgeTapListener(
                    view = touchView,
                    onEdgeTapped = { position: Int -> checkNotNull(binding).pager.setCurrentItem(position, true) },
                    onCenterTapped = actionClickListener
            )
            edgeTapListener.resetEdgeFraction()
            val gestureDetector = GestureDetector(requireContext(), edgeTapListener)
            val pagerTouchListener = PagerTouchListener(
                    binding = this@binding,
                    recyclerView = pagerRecyclerView,
                    gestureDetector = gestureDetector
            )
            touchView.setOnTouchListener(pagerTouchListener)

        }
    }

    /**
     * Runs after onViewCreated, so the adapter field is already set when pages arrive. Observers
     * use viewLifecycleOwner, so they stop with the view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val currentBinding = checkNotNull(binding)
        createDelegate().run {
            pagesState.observe(viewLifecycleOwner, ObserverAdapter { pages: List<OnboardingPage>? ->
                this@BaseOnboardingFragment.adapter?.items = pages
            })
            pageIndexState.observe(viewLifecycleOwner, ObserverAdapter { index: Int? ->
                if (index != null) {
                    // A non-null index moves the pager, so the view model decides the shown page.
                    currentBinding.pager.currentItem = index
                }
            })
            // EventObserver delivers each navigation link event to this observer. Non-null links
            // open through the navigator, which must resolve here or !! throws.
            navigationResult.observe(viewLifecycleOwner, EventObserver { link: Link? ->
                if (link != null) {
                    resolveNavigator()!!.openLink(link)
                }
            })
        }
    }

    /**
     * Does nothing when no binding exists; stop below behaves the same way.
     */
    override fun start() {
        binding?.let {
            it.pageIndicator.start()
        }
    }

    override fun stop() {
        binding?.run {
            pageIndicator.stop()
        }
    }

}
