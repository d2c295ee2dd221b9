/*
 * Routes one value from an observed stream to one of five fragments, chosen by the selector fixed
 * at construction. Cases 0 and 1 update loyalty views directly. Case 2 launches a coroutine in the
 * offers view model's scope. Case 3 opens a game through the navigator, and the default case
 * submits text to the text-entry view model.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment;

/**
 * Single callback whose action and target type are picked by selector. Each case casts target and
 * value to its own types, so a mismatched pair fails with ClassCastException. Every case returns
 * Unit.INSTANCE.
 */
public final class DispatchingFunction5 implements Function1 {
    public final Object target;
    public final int selector;

    public DispatchingFunction5(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                // The list is only null-checked; the level progress shown comes from the fragment
                // itself, not from the emitted list.
                BindingFragment fragment = (BindingFragment)target;
                ((List)value).getClass();
                ((LoyaltyHeaderBinding)fragment.binding).loyaltyLevelView.setLoyaltyLevelProgress((LoyaltyLevelProgress)fragment.getLoyaltyProgress());
                return Unit.INSTANCE;
            case 1:
                LoyaltySpendCardFragment fragment2 = (LoyaltySpendCardFragment)target;
                List list = (List)value;
                fragment2.adapter.setItems(list);
                return Unit.INSTANCE;
            case 2:
                OrderingOffersFragment fragment3 = (OrderingOffersFragment)target;
                String string = (String)value;
                KProperty<Object>[] property = OrderingOffersFragment.bindingProperties;
                string.getClass();
                OrderingOffersViewModel idViewModel = fragment3.getViewModel();
                // Launched in the view model's scope, so the work ends when the view model is
                // cleared rather than with the fragment's view.
                CoroutineUtils2.launch(ViewModelKt.getViewModelScope(idViewModel),
                    null,
                    null,
                    new OnElementVisibleContinuation(string, idViewModel, null),
                    3
                );
                return Unit.INSTANCE;
            case 3:
                StartFragment startFragment = (StartFragment)target;
                GameWebViewNavigationData startFragment2 = (GameWebViewNavigationData)value;
                StartFragment.Companion companion = StartFragment.Companion;
                startFragment2.getClass();
                // The three components of the navigation data are passed to openGame in their
                // stored order.
                startFragment.getNavigator().openGame(startFragment2.first, startFragment2.second, startFragment2.third);
                return Unit.INSTANCE;
            // Any selector other than 0 to 3 lands here, and the text is submitted with the flag
            // set to true.
            default:
                TextEntryFragment fragment4 = (TextEntryFragment)target;
                String string2 = (String)value;
                TextEntryFragment.Companion companion2 = TextEntryFragment.Companion;
                string2.getClass();
                fragment4.getViewModel().submitText(string2, true);
                return Unit.INSTANCE;
        }
    }
}
