/*
 * Shows one restaurant in a bottom slide panel over the map. The restaurant data comes from a view
 * model shared with the parent fragment. A touch listener collapses the panel when a press lands
 * above its content. Layout-state callbacks remember which height to reopen at and post the space
 * left above the panel back to the shared model.
 */
package ru.ralnotra.android.feature.restaurants.map.item

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantFragment
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel

class MapRestaurantFragment : RestaurantFragment() {

    // Shared with the parent fragment
    private val sharedViewModel: SharedMapViewModel by SharedViewModelInjector()

    private val onTouchListener: View.OnTouchListener

    /**
     * The listener is built once per instance and looks up bottomSlideView and panelContent only
     * when a touch arrives, so it works even if they are null at construction.
     */
    init {
        @SuppressLint("ClickableViewAccessibility")
        onTouchListener = View.OnTouchListener { _, event ->
            bottomSlideView?.also { bottomSlideView ->
                panelContent?.also {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // A press whose y is above the top of panelContent counts as a press
                        // outside the panel content, which collapses an open panel.
                        if (event.y < it.top) {
                            if (!bottomSlideView.isCollapsed()) {
                                bottomSlideView.collapse()
                            }
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after this check.
            return@OnTouchListener false
        }
    }

    /**
     * Starts at INITIAL and is overwritten by each state callback, so bottomSlideStartHeight
     * returns the last state the panel reached.
     */
    private var nextStartHeight = BottomSlideView.StartHeight.INITIAL

    override fun getRestaurant(): LiveData<RestaurantExt?> = sharedViewModel.getLiveRestaurant(restaurantId)

    override val bottomSlideStartHeight: BottomSlideView.StartHeight
        get() = nextStartHeight

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSlideView?.also { bottomSlideView ->
            bottomSlideView.setOnTouchListener(onTouchListener)
            bottomSlideView.addLayoutStateListener(object : BottomSlideView.SimpleLayoutStateListener() {

                override fun onCollapse() {
                    nextStartHeight = BottomSlideView.StartHeight.INITIAL
                    // The posted value is the measured height minus the panel height, for example
                    // 1920 - 600 = 1320. postValue delivers only the latest value to observers.
                    sharedViewModel.liveContentBottom.postValue(bottomSlideView.measuredHeight - bottomSlideView.getPanelHeight())
                }

                override fun onHalfExpand() {
                    nextStartHeight = BottomSlideView.StartHeight.MIDDLE
                    sharedViewModel.liveContentBottom.postValue(bottomSlideView.measuredHeight - bottomSlideView.getPanelHeight())
                }

                override fun onExpand() {
                    nextStartHeight = BottomSlideView.StartHeight.FULL
                    sharedViewModel.liveContentBottom.postValue(bottomSlideView.measuredHeight - bottomSlideView.getPanelHeight())
                }

                // Hiding resets the start height but posts no new content bottom.
                override fun onHide() {
                    nextStartHeight = BottomSlideView.StartHeight.INITIAL
                }
            })
        }
    }

    @Suppress("unused")
    internal fun goUp() {
        navigator.goUp()
    }

    companion object {
        /**
         * restaurantId is set on a fresh instance before it is returned, so getRestaurant can read
         * it later.
         */
        fun create(restaurantId: String): MapRestaurantFragment {
            val fragment = MapRestaurantFragment()
            fragment.restaurantId = restaurantId
            return fragment
        }
    }

}
