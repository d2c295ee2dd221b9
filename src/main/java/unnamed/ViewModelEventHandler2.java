/*
 * Dispatches on caseId across five callbacks, each casting the stored target and the argument to
 * its branch's types; a mismatched target raises ClassCastException. Case 0 reacts to a cart
 * element becoming fully visible, case 1 forwards a scroll offset to the function held in a
 * Compose MutableState, and case 2 advances loyalty onboarding. Case 3 turns a promocode Result
 * into error values on partnerPrizes, and the default loads a profile for the bound parameters.
 */
package unnamed;

import kotlin.text.StringsKt;
import ru.ralnotra.android.feature.ordering.cart.CartFragment;
import ru.ralnotra.android.feature.ordering.cart.CartViewModel;
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingFragment;

public final class ViewModelEventHandler2 implements Function1 {
    /**
     * Values 0 to 3 pick a specific case; any other value runs the profile load.
     */
    public final int caseId;
    public final Object target;

    public ViewModelEventHandler2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unitValue = null;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CartFragment cartFragment = (CartFragment) obj2;
                String productId = (String) obj;
                CartFragment.Companion cartFragmentFactory = CartFragment.Companion;
                CartViewModel cartViewModel = cartFragment.getCartViewModel();
                MonopolyItem.OrderingItem.instance.getClass();
                // Only the ordering and DFF monopoly item ids start the coroutine; any other
                // product id returns at once, and a null id throws NullPointerException.
                if (!productId.equals(MonopolyItem.OrderingItem.ITEM_ID)) {
                    MonopolyItem.DffItem.instance.getClass();
                    if (!productId.equals(MonopolyItem.DffItem.ITEM_ID)) {
                        return Unit.INSTANCE;
                    }
                }
                // Launched in viewModelScope, so the work is cancelled when the cart view model is
                // cleared.
                CoroutineUtils2.launch(ViewModelKt.getViewModelScope(cartViewModel), null, null, new OnCompletelyVisibleElementCoroutine(productId, cartViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                MutableState state = (MutableState) obj2;
                // The function is read from the state at call time, so replacing the state's value
                // redirects later scroll offsets without rebuilding this callback.
                Float scrollY = (Float) obj;
                ((Function1) state.getValue()).invoke(scrollY);
                return Unit.INSTANCE;
            case 2:
                LoyaltyOnboardingFragment onboardingFragment = (LoyaltyOnboardingFragment) obj2;
                // The Unit argument carries nothing; any emission moves onboarding forward.
                Unit utmParams = (Unit) obj;
                LoyaltyOnboardingFragment.Companion companion = LoyaltyOnboardingFragment.Companion;
                onboardingFragment.resolveNavigator().navigateNext();
                return Unit.INSTANCE;
            case 3:
                MutableLiveData partnerPrizes = ((MonopolyPartnerPrizeViewModel) obj2).partnerPrizes;
                Result result = (Result) obj;
                // A failed load posts the wrapped failure as an error message.
                if (result instanceof Result.Error) {
                    partnerPrizes.setValue(ErrorMessage.create(FailureWrapper.wrap(((Result.Error) result).getFailure())));
                } else if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    String str = ((Promocode) success.getData()).partnerUrl;
                    // A success posts a ConflictFailure.Empty error only when partnerUrl is null
                    // or blank and the status is PRIZE_PARTNER_CLAIMED or MINOR_PRIZE_CLAIMED. For
                    // example, MINOR_PRIZE_CLAIMED with a partnerUrl of "  " posts the error,
                    // while a non-blank URL posts nothing.
                    if ((str == null || StringsKt.isBlank(str)) && (((Promocode) success.getData()).status == MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED || ((Promocode) success.getData()).status == MonopolySticker.ClaimStatus.MINOR_PRIZE_CLAIMED)) {
                        partnerPrizes.setValue(ErrorMessage.create(FailureWrapper.wrap(ConflictFailure.Empty.INSTANCE)));
                    }
                } else {
                    // Any Result subtype other than Error or Success reaches unreachable() and
                    // yields null.
                    NoWhenBranchFailures.unreachable();
                    return unitValue;
                }
                unitValue = Unit.INSTANCE;
                return unitValue;
            default:
                SubscriptionActiveCardViewModel activeCardViewModel = (SubscriptionActiveCardViewModel) obj2;
                BindParams params = (BindParams) obj;
                // Returns profileRepository.load for the bind value as is, without posting
                // anything.
                return activeCardViewModel.profileRepository.load(params.getBind());
        }
    }
}
