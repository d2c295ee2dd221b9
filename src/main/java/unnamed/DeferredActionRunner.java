/*
 * No-argument action whose type selects the work on the held target. Type 0 launches a user-spins
 * coroutine in a BigfestDailySurpriseViewModel's viewModelScope. Type 1 sends ClearReplyIntent to
 * a SearchViewModel, and any other type invokes the target as a Function0. Each branch returns
 * Unit, and a target that does not match its type fails the cast with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

public final class DeferredActionRunner implements Function0 {
    public final int type;
    public final Object target;

    public DeferredActionRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = type;
        Object obj = target;
        switch (i) {
            case 0:
                BigfestDailySurpriseViewModel bigfestDailySurpriseViewModel = (BigfestDailySurpriseViewModel) obj;
                // viewModelScope ties the coroutine to the view model, so it is cancelled when the
                // view model is cleared.
                CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(bigfestDailySurpriseViewModel), null, null, new BigfestUserSpinsCoroutine(bigfestDailySurpriseViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                ((SearchViewModel) obj).onIntent(ChatIntent.ClearReplyIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
