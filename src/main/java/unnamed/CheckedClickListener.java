/*
 * Submit handler for the changed-email sheet: only when the view model accepts the email does it
 * start the submission and post a navigation event.
 */
package unnamed;

import kotlinx.coroutines.NonCancellable;
import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailFragment;
import ru.ralnotra.android.feature.emailchange.EmailChangeViewModel;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.coupling.Event;

public final class CheckedClickListener implements View.OnClickListener {
    public final ChangedEmailFragment fragment;
    public final EmailSheetBinding binding;

    public CheckedClickListener(ChangedEmailFragment fragment, EmailSheetBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        EmailChangeViewModel viewModel = this.fragment.getViewModel();
        // Read at click time and passed by value, so later toggles do not reach the running
        // submission.
        boolean checkbox = this.binding.checkBox.isChecked();
        if (viewModel.validateEmail()) {
            // NonCancellable in the context detaches the job from the view model scope, so
            // clearing the view model does not cancel the submission.
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), NonCancellable.INSTANCE, null, new ChangedEmailSubmitter(viewModel, checkbox, null), 2);
            // Posted right after the launch, without waiting for the submission to finish.
            viewModel.pendingNavigationEvents.setValue(new Event(Unit.INSTANCE));
        }

    }
}
