/*
 * Handles the result of an email-edit request: it ends the loading state by detaching the observed
 * source and setting isLoading to false, then on success calls the callback with the stored key
 * and on error posts an error-message event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Result;

public final class LoadResultCallback implements Function1 {
    public final ProfileEmailEditViewModel viewModel;
    public final LiveData source;
    public final KeyCallback callback;
    public final String key;

    public LoadResultCallback(ProfileEmailEditViewModel viewModel,
                              LiveData source,
                              KeyCallback callback,
                              String key) {
        this.viewModel = viewModel;
        this.source = source;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;

        ProfileEmailEditViewModel viewModel = this.viewModel;
        MediatorLiveData<Boolean> isLoading = viewModel.isLoading;
        LiveData source = this.source;
        // Detaching first means this source no longer feeds isLoading once its result has arrived.
        isLoading.removeSource(source);
        isLoading.setValue(Boolean.FALSE);

        if (result instanceof Result.Success) {
            this.callback.invoke(this.key);
        } else if (result instanceof Result.Error) {
            viewModel.events.setValue(new Event<>(ErrorMessages.fromError(((Result.Error) result).getFailure())));
        } else {
            // Result is expected to be only Success or Error, and anything else goes to
            // unexpectedBranch.
            NoWhenBranchFailures.unexpectedBranch();
            return null;
        }
        return Unit.INSTANCE;
    }
}
