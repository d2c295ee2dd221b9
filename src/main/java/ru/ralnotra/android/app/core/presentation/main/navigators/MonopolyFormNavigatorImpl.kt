/*
 * Decides where the app goes from the Monopoly form by checking which fragments sit in the main
 * and overlay containers, read through fragmentManager. closeMonopolyForm and
 * goToMonopolyNonFoodHighPricePrize use the same checks, and the close path calls the prize method
 * for one of its targets. Back presses are handled entirely by backPressHandler through
 * delegation. Street cards, settings and terms go through shared navigators or the link helper.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyStreetInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.hasBackStackEntry
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormNavigator
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardFragment

/**
 * Контекст, из которого открыта форма, определяется по фрагментам
 * в основном контейнере и в контейнере оверлея.
 */
internal class MonopolyFormNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val rootNavigator: RootNavigator,
    private val backPressHandler: BackPressHandler,
    private val monopolyStreetInNavigator: MonopolyStreetInNavigator,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val fragmentManager: FragmentManager,
    @IdRes private val overlayContainerId: Int,
    @IdRes private val mainContainerId: Int
) : MonopolyFormNavigator,
    BackPressHandler by backPressHandler {

    override fun goToAppSettings() {
        appSettingsNavigator.goToAppSettings()
    }

    override fun goToMonopolyStreetCard(prizeId: String) {
        monopolyStreetInNavigator.goToMonopolyStreetCard(prizeId)
    }

    override fun goToMonopolyNonFoodHighPricePrize(stickerId: String) {
        // findFragmentById gives the fragment now in each container, or null if it is empty. A
        // null fails every is check below, so it falls through to the else branch.
        val mainFragment = fragmentManager.findFragmentById(mainContainerId)
        val overlayFragment = fragmentManager.findFragmentById(overlayContainerId)
        // The safe cast gives null for any overlay that is not a BottomSlideFragment, which makes
        // this false.
        val isCurrentScreenStickerCard =
            mainFragment is MonopolyFormFragment && (overlayFragment as? BottomSlideFragment)?.current is NonFoodHighPriceCardFragment
        // Branch order matters. If main is MyPrizesFragment and the overlay is a StickerFragment,
        // the card opens in the overlay rather than going to root start.
        when {
            // Если мы в превью приза из стикера, то просто возвращаемся назад
            isCurrentScreenStickerCard -> {
                navDelegate.goBack()
            }
            // Если мы из экрана "Мои призы"
            mainFragment is MyPrizesFragment -> {
                navDelegate.replaceBottomSlideOverlay(NonFoodHighPriceCardFragment.create(stickerId = stickerId))
            }
            // Если из общего экрана приза
            overlayFragment is StickerFragment -> {
                rootNavigator.goToRootStart(null)
            }
            else -> {
                // находимся не на порождающих StickerFragment фрагментах, проверяем, был ли до захода на этот
                // экран MyPrizes
                val needReturnToMyPrizes = fragmentManager.hasBackStackEntry(MyPrizesFragment::class.java)

                // Inside the callback, main is replaced with My Prizes on the INSTANT tab if
                // needed, and only then is the card put in the overlay above it.
                rootNavigator.goToRoot {
                    // нужно вернуться в "Мои призы"
                    if (needReturnToMyPrizes) {
                        navDelegate.replaceMain(fragment = MyPrizesFragment.create(MyPrizesFragment.Tab.INSTANT))
                    }
                    navDelegate.replaceBottomSlideOverlay(NonFoodHighPriceCardFragment.create(stickerId = stickerId))
                }
            }
        }
    }

    override fun goToMonopolyTerms(url: String) {
        linkNavigationHelper.openLinkInBrowser(url)
    }

    override fun closeMonopolyForm(target: MonopolyFormTarget) {
        val mainFragment = fragmentManager.findFragmentById(mainContainerId)

        // Unless the form is the main fragment, every target leads to root start.
        if (mainFragment !is MonopolyFormFragment) {
            rootNavigator.goToRootStart(null)
        } else {
            // Only these two exact ids act; any other targetId does nothing. Example: for
            // NON_FOOD_HIGH_PRICE with the form in main and the card already current in a bottom
            // slide overlay, the prize method just goes back. With a StickerFragment overlay it
            // goes to root start instead, and otherwise it rebuilds root with the card.
            when (target.targetId) {
                "NON_FOOD_HIGH_PRICE" -> this@MonopolyFormNavigatorImpl.goToMonopolyNonFoodHighPricePrize(
                    stickerId = target.id
                )
                "STREET" -> this@MonopolyFormNavigatorImpl.goToMonopolyStreetCard(prizeId = target.id)
            }
        }
    }
}
