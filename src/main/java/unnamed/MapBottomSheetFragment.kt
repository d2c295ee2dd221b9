/*
 * Restaurant details bottom sheet shown over a map. It reads its restaurant from a view model
 * shared with the parent fragment and remembers the slide state of its panel. getRestaurantData
 * narrows the shared merged restaurant list down to restaurantId through a MediatorLiveData.
 * onViewCreated attaches a touch listener and a slide listener to the bottom slide view.
 * Expanding, half-expanding or collapsing the sheet updates slideState and posts the visible
 * height to filterCount, while a reset only changes slideState.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.widget.BottomSlideView

class MapBottomSheetFragment : RestaurantDetailsFragment() {

    @JvmField
    val viewModelInjector = SharedViewModelInjector()

    @SuppressLint("ClickableViewAccessibility")
    @JvmField
    val touchListener = BottomSlideTouchListener(this)

    @JvmField
    var slideState = BottomSlideView.State.INITIAL

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getStartState(): BottomSlideView.State = slideState

    override fun getRestaurantData(): LiveData<RestaurantExt> {
        val mapViewModel = getMapViewModel()
        val id = restaurantId
        // Each call builds a new mediator, so every caller gets its own selection from the shared
        // source.
        val data = MediatorLiveData<RestaurantExt>()
        data.addSource(
            mapViewModel.mergedRestaurants,
            SharedMapViewModel.SourceObserver(RestaurantByIdSelector(data, id))
        )
        return data
    }

    // The view model is scoped to the parent fragment and cached in the injector.
    fun getMapViewModel(): SharedMapViewModel {
        val parent = parentFragment
        // Without a parent fragment there is no scope for the shared model, so the code falls
        // through to ErrorUtils.throwNoParent.
        if (parent != null) {
            var viewModel = viewModelInjector.getViewModel()
            if (viewModel == null) {
                // The application must implement ViewModelFactoryProvider, otherwise this cast
                // fails.
                val factory = (requireActivity().application as ViewModelFactoryProvider)
                    .getViewModelFactory(SharedMapViewModel::class.java)
                viewModel = ViewModelProvider(parent, factory)[SharedMapViewModel::class.java]
                viewModelInjector.setViewModel(viewModel)
            }
            return viewModel as SharedMapViewModel
        }
        ErrorUtils.throwNoParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSlideView?.apply {
            setOnTouchListener(touchListener)
            listeners.add(object : BottomSlideView.Listener {

                override fun onHalfExpanded() {
                    slideState = BottomSlideView.State.MIDDLE
                    // Posts the sheet height minus the panel height; postValue allows the update
                    // to come from any thread.
                    getMapViewModel().filterCount.postValue(
                        this@apply.measuredHeight - this@apply.panelHeight
                    )
                }

                override fun onReset() {
                    slideState = BottomSlideView.State.INITIAL
                }

                override fun onExpanded() {
                    slideState = BottomSlideView.State.FULL
                    getMapViewModel().filterCount.postValue(
                        this@apply.measuredHeight - this@apply.panelHeight
                    )
                }

                override fun onCollapsed() {
                    slideState = BottomSlideView.State.INITIAL
                    getMapViewModel().filterCount.postValue(
                        this@apply.measuredHeight - this@apply.panelHeight
                    )
                }
            })
        }
    }
}
