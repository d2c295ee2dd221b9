/*
 * Zero-argument function with two behaviours chosen by kind. A kind of 0 enables the cart's back
 * callback and returns true. Any other value returns a new SkipUnconsumedOneShotEventObserver that
 * wraps a PickProductResultHandler for the given view model.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;
import ru.ralnotra.android.feature.cart.unavailable.replace.PickProductResultHandler;
import ru.ralnotra.android.feature.cart.unavailable.replace.ReplaceCartProductChoicesViewModel;

public final class LazyObserverFactory implements Function0 {
    /**
     * Decides how target is cast. A kind and target that do not match throw ClassCastException
     * when invoke runs.
     */
    public final int kind;
    public final Object target;

    public LazyObserverFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Cart) obj).backCallback.setEnabled(true);
                // Returns true on every call, whatever state the callback was in before.
                return Boolean.TRUE;
            default:
                {
                    ReplaceCartProductChoicesViewModel viewModel = (ReplaceCartProductChoicesViewModel) obj;
                    return new SkipUnconsumedOneShotEventObserver<>(new PickProductResultHandler(viewModel));
                }
        }
    }
}
