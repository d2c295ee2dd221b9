/*
 * Composable function object that renders ReferralPromocodeContent with the stored state and two
 * callbacks. invoke receives the Composer and an Integer, checks only that the Integer is not
 * null, and passes flags computed from the constant 7.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SearchBarComposable implements Function2 {
    public final ReferralPromoCodeState state;
    public final Function1 content;
    public final Function1 onAction;

    public SearchBarComposable(ReferralPromoCodeState referralPromoCodeState, Function1 function1, Function1 function12, int i) {
        this.state = referralPromoCodeState;
        this.content = function1;
        this.onAction = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // These flags, not the incoming Integer, reach the content function.
        int flags = ComposeUtils.changedFlags(7);
        ReferralPromocodeScreenKt.ReferralPromocodeContent(this.state, this.content, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
