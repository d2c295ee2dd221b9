/*
 * Deferred navigation for a won prize. When invoked, it optionally opens the instant-prizes tab of
 * the prizes screen. It then always shows the high-price prize card for the stored prize code
 * through the navigator's router.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment;

public final class ShowPrizeSheet implements Function0 {
    public final boolean instantPrize;
    public final MyPrizesNavigator owner;
    public final String prizeCode;

    public ShowPrizeSheet(boolean z, MyPrizesNavigator navigator, String str) {
        this.instantPrize = z;
        this.owner = navigator;
        this.prizeCode = str;
    }

    @Override
    public final Object invoke() {
        FragmentNavigatorProxy fragmentNavigatorProxy = this.owner.router;
        // Only for instant prizes is the prizes list opened on the instant tab, and it is opened
        // before the card is shown.
        if (this.instantPrize) {
            MyPrizesFragment.Companion.getClass();
            FragmentNavigator.openFragmentWithDefaults(
                    fragmentNavigatorProxy,
                    MyPrizesFragment.Companion.newInstance(MyPrizesFragment.Tab.INSTANT),
                    false, 6);
        }
        MonopolyNonFoodHighPriceCardFragment.Companion.getClass();
        FragmentNavigator.showFragmentWithDefaults(
                fragmentNavigatorProxy,
                MonopolyNonFoodHighPriceCardFragment.Companion.newInstance(this.prizeCode),
                false, false, 62);
        return Unit.INSTANCE;
    }
}
