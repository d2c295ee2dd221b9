/*
 * This fragment shows a bottom sheet for picking a background color and a userpic. onViewCreated
 * sets both slide-to-hide and tap to call navigator.goBack, then calls show. show waits for a
 * pre-draw pass with a measured width, builds the color row and the userpic grid from the view
 * model's arrays, subscribes to the selection LiveData and then slides the sheet in. Tile clicks
 * go to the view model, and its selectedColor and selectedUserPic updates mark the matching tiles
 * as selected. hide replaces the hide listener with the caller's callback before sliding the sheet
 * out.
 */
package ru.ralnotra.android.feature.userpic

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.GridLayout
import android.widget.LinearLayout

import androidx.core.view.forEach

import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.common.model.profile.userpic.UserPic
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.feature.userpic.databinding.FragmentUserpicBinding

internal class UserPicFragment : AnalyticsScreenFragment(R.layout.fragment_userpic), OverlayFragment {

    override val viewModel: UserPicViewModel by ViewModelInjector()
    private val navigator: UserPicNavigator by NavigatorInjector()

    private val binding: FragmentUserpicBinding? by viewBinding(FragmentUserpicBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireNotNull(binding)) {
            bottomSlideView.setHideListener { navigator.goBack() }
            bottomSlideView.tapListener = BottomSlideView.TapListener { navigator.goBack() }
        }
        show()
    }

    private fun FragmentUserpicBinding.subscribers() {
        // This is called only after the tiles exist, so even the first emission finds views to
        // mark. Every tile equal to the emitted value is selected and all others are cleared, so a
        // null selection clears them all.
        viewModel.selectedColor.observe(viewLifecycleOwner) { selectedUserColor ->
            llColors.forEach { view ->
                view as UserColorView
                view.isSelected = view.userColor == selectedUserColor
            }
        }

        viewModel.selectedUserPic.observe(viewLifecycleOwner) { selectedUserPic ->
            llUserpics.forEach { view ->
                view as UserPicView
                view.isSelected = view.userPic == selectedUserPic
            }
        }
    }

    override fun show() {
        val view = view ?: return
        val binding = binding ?: return
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Color cells are sized from the container width, so wait until it is measured
                if (view.measuredWidth > 0) {
                    fillColors(viewModel.colors, view.measuredWidth)
                    fillUserPics(viewModel.userPics)
                    // The listener is removed before subscribing, so the build and subscribe steps
                    // run only once.
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    binding.subscribers()
                    binding.bottomSlideView.show()
                }
                // Returning false cancels each draw pass until the width is known, including the
                // pass that builds the content, so the sheet is never drawn empty.
                return false
            }
        })
    }

    override fun hide(onHide: (() -> Unit)?) {
        // This overrides the goBack listener set in onViewCreated. A null onHide passes null in
        // its place.
        binding?.bottomSlideView?.let { bottomSlideView ->
            bottomSlideView.setHideListener(
                onHide?.let { listener -> BottomSlideView.OnHideListener(listener) }
            )
            bottomSlideView.hide()
        }
    }

    private fun fillColors(colors: Array<UserColor>, containerWidth: Int) {
        binding?.apply {
            // Integer division sets the side of each square cell. For example, a width of 1080
            // with 6 columns gives 180 px, and any remainder is left unused.
            val size = containerWidth / resources.getInteger(R.integer.feature_userpic_columns)
            // Clearing first means a repeated show rebuilds the row instead of appending duplicate
            // tiles.
            llColors.removeAllViews()
            colors.forEach { color ->
                UserColorView(requireContext()).apply {
                    userColor = color
                    layoutParams = LinearLayout.LayoutParams(size, size)
                    setOnClickListener { viewModel.onUserColorClick(color) }
                    llColors.addView(this)
                }
            }
        }
    }

    private fun fillUserPics(userPics: Array<UserPic>) {
        binding?.apply {
            llUserpics.removeAllViews()
            userPics.forEach { userPic ->
                UserPicView(requireContext()).apply {
                    this.userPic = userPic
                    // A weight of 1 on both the row spec and the column spec spreads the cells
                    // evenly across the grid.
                    layoutParams = GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, 1, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
                    )
                    setOnClickListener { viewModel.onUserPicClick(userPic) }
                    llUserpics.addView(this)
                }
            }
        }
    }

}
