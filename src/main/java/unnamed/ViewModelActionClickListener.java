/*
 * Click listener that fetches the SdkActionViewModel from the stored screen on every click. When
 * RuntimeConfig.mode is not LOCAL it launches ActionRequestTask in the view model's scope; in
 * LOCAL mode it dispatches CloseAction directly.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class ViewModelActionClickListener implements View.OnClickListener {
  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    SdkActionViewModel actionViewModel = (SdkActionViewModel) this.viewModel.getViewModel();
    if (RuntimeConfig.mode != RuntimeMode.LOCAL) {
      CoroutineUtils2.launch(
          ViewModelKt.getViewModelScope(actionViewModel), null, null, new ActionRequestTask(actionViewModel, null), 3);
      // Returning here keeps the close dispatch from also running in non-local mode.
      return;
    }
    // The dispatcher is cast to ActionDispatcherImpl below, so any other implementation throws
    // ClassCastException.
    ActionDispatcher actionDispatcher = actionViewModel.dispatcher;
    CloseAction closeAction = CloseAction.INSTANCE;
    ((ActionDispatcherImpl) actionDispatcher).dispatch(closeAction);
  }

  public ViewModelActionClickListener(SdkActionScreen viewModelStoreOwner) {
    this.viewModel = viewModelStoreOwner;
  }

  public final SdkActionScreen viewModel;
}
