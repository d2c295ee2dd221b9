package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.monopoly.prize.street.card.StreetCardFragment

/**
 * Picks how to show a street card from what is in the main and overlay containers.
 */
internal class MonopolyStreetInNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val fragmentManager: FragmentManager,
    private val mainContainerId: Int,
    private val overlayContainerId: Int
) : MonopolyStreetInNavigator {

    /**
     * Both containers are read before branching, since each branch depends on the pair.
     */
    override fun goToMonopolyStreetCard(prizeId: String) {
        val fragmentTop = fragmentManager.findFragmentById(mainContainerId)
        val fragmentBottom = fragmentManager.findFragmentById(overlayContainerId)
        if ((fragmentTop is MonopolyFormFragment)
            && fragmentBottom is BottomSlideFragment
            && fragmentBottom.current is StreetCardFragment) {
                // если сейчас выбрали приз Стрит и произошёл клик открытия карточки улицы,
                // а у нас открыта карточка улицы с формой рандомный приз(фрагмент формы и нижний слайд, содержащий карточку улицы)
                // тогда убираем нижний слайд со страницей
            navDelegate.goBack()
        } else if (fragmentTop !is MyPrizesFragment) {
            // From a sticker overlay the app goes to the root start with no further screen.
            if (fragmentBottom is StickerFragment) {
                // если мы из нижней FrameLayout на которой отображается полноценный фрагмент
                // тогда на самый главный точку входа идём
                rootNavigator.goToRootStart(null)
            } else {
                // Read before goToRoot, because resetting to the root clears the stack this check
                // looks at.
                val isMyPrizesInStack = fragmentManager.hasBackStackEntry(MyPrizesFragment::class.java)
                rootNavigator.goToRoot {
                    if (isMyPrizesInStack) {
                        // MyPrizesFragment is reopened on the STREETS tab only if it was already
                        // in the stack, so the card slides over it.
                        navDelegate.replaceMain(MyPrizesFragment.create(MyPrizesFragment.Tab.STREETS))
                    }
                    // The card is shown in the bottom slide overlay in both cases.
                    navDelegate.replaceBottomSlideOverlay(StreetCardFragment.create(prizeId))
                }
            }
        } else {
            // When MyPrizesFragment is already in the main container, only the overlay is replaced
            // and the stack is kept.
            navDelegate.replaceBottomSlideOverlay(StreetCardFragment.create(prizeId))
        }
    }

}
