package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

public final class LaunchInViewModelScope extends Lambda implements Function0 {
    public final CallbackHolder viewModel;

    public LaunchInViewModelScope(CallbackHolder callbackHolder) {
        super(0);
        this.viewModel = callbackHolder;
    }

    @Override
    public final Object invoke() {
        CallbackHolder viewModel = this.viewModel;
        // Returns at once without waiting. The job runs in viewModelScope, so it is cancelled when
        // the view model is cleared.
        CoroutineLaunchers.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new SessionIdFetchContinuation(viewModel, null), 3);
        return UnitValue.instance;
    }
}
