/*
 * Decides how to show a prizes request depending on the fragment on top. A StickerFragment gets a
 * dialog through ShowDialogCallback, and a BottomSlideFragment gets the request added inside it.
 * Anything else gets a new BottomSlideFragment wrapping the request.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment

class MyPrizesRouter(
    private val navigationHost: NavigationHost,
    private val fragmentManager: FragmentManager
) {
    fun showPrizes(data: BoundData<String>, isTopLevel: Boolean, isFullscreen: Boolean) {
        // The topmost fragment is looked up by an id equal to the delegate's up-stack size.
        val topmostFragment =
            fragmentManager.findFragmentById(navigationHost.delegate.getUpStackSize())
        // Marks the request as top level when MyPrizesFragment is already in the stack or a
        // sticker is on top. This is distinct from the isTopLevel parameter, and both go to
        // DialogRequest.create.
        val isToplevel = FragmentStack.hasFragment(fragmentManager, MyPrizesFragment::class.java) ||
                topmostFragment is StickerFragment
        val request = DialogRequest.create(data, isTopLevel, isToplevel)
        when (topmostFragment) {
            is StickerFragment -> navigationHost.showDialog(ShowDialogCallback(this, request, isFullscreen), false)
            is BottomSlideFragment -> {
                // The existing sheet's isBackAlwaysVisible argument is overwritten with
                // isFullscreen before the request is added to it.
                topmostFragment.requireArguments().putBoolean("isBackAlwaysVisible", isFullscreen)
                topmostFragment.addFragment(request, true, false)
            }
            else -> {
                val bottomSlideFragment =
                    BottomSlideFragment.newInstance(request, isFullscreen, true)
                navigationHost.addFragment(bottomSlideFragment, true, false)
            }
        }
    }
}
