/*
 * Adapts one Kotlin single-argument callback to five unrelated jobs, picked by the kind number
 * given with the owner object. Kind 0 closes a menu-type fragment. Kind 1 finishes a prizes load.
 * Kind 2 shows a retry state on an error view. Kind 3 filters payment states. Any other kind
 * builds a nickname result. The owner's type must match the kind, because each branch casts it
 * without checking.
 */
package unnamed;

import ru.evtatia.sdk.two_fa.exception.FailureMapper;
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesViewModel;
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.Result;

public final class ActionHandler19 implements Function1 {
    public final int kind;
    public final Object owner;

    public ActionHandler19(
            Object owner, int kind
    ) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // A mismatched kind and owner fails with ClassCastException at that branch's first cast.
        switch (this.kind) {
            case 0: {
                // The Unit argument is cast but not used; closing needs nothing from it.
                Unit value = (Unit) arg;
                ClosableFragment fragment = (MenuTypeFragment) this.owner;
                fragment.close();
                return Unit.INSTANCE;
            }
            case 1: {
                MyPrizesViewModel viewModel = (MyPrizesViewModel) this.owner;
                Result result = (Result) arg;
                // Loading is cleared before the result is inspected, so success and error both end
                // the spinner. postValue lets this run off the main thread.
                viewModel.loading.postValue(Boolean.FALSE);
                if (result instanceof Result.Error) {
                    Failure failure = ((Result.Error) result).getFailure();
                    // The failure is mapped first and then wrapped in an Event, so observers can
                    // treat it as a one-time error.
                    viewModel.errorEvent.postValue(new Event<>(FailureMapper.map(failure)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 retryAction = (Function0) this.owner;
                BindingHolder holder = (BindingHolder) arg;
                ErrorViewBinding binding = (ErrorViewBinding) holder.binding;
                // 8 is View.GONE, which hides the loading view so that only the error view shows.
                binding.loadingView.setVisibility(8);
                // The owner is the retry action; wrapping it in FunctionRunner kind 1 lets the
                // error view call it on retry.
                binding.errorView.setOnRetryClickListener(new FunctionRunner(retryAction, 1));
                holder.post(new BindingCallback(holder, 2));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 callback = (Function1) this.owner;
                PayController.PaymentState state = (PayController.PaymentState) arg;
                // Pending and Completed fall through to Unit without any call, and so does
                // Cancelled; only Failed reaches the optional callback.
                if (!(state instanceof PayController.PaymentState.Pending) && !(state instanceof PayController.PaymentState.Completed)) {
                    if (state instanceof PayController.PaymentState.Failed) {
                        if (callback != null) {
                            callback.invoke(state);
                        }
                    } else if (!(state instanceof PayController.PaymentState.Cancelled)) {
                        // Any other PaymentState subtype ends here and returns null instead of
                        // Unit.
                        WhenGuards.noBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ru.evtatia.sdk.auth.nickname.impl.l state = (ru.evtatia.sdk.auth.nickname.impl.l) this.owner;
                NicknameInput it = (NicknameInput) arg;
                // Copies the input's nickname, input state and message together with the owner's
                // fields a and b into a new h.
                return new ru.evtatia.sdk.auth.nickname.impl.h(it.nickname, it.inputState, it.message, state.a, state.b);
            }
        }
    }
}
