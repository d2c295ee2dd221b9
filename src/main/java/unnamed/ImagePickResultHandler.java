/*
 * Receives an activity result as a Uri and, when it is not null, launches a coroutine in the
 * feedback view model's scope that handles the selected file; a null result does nothing.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

public final class ImagePickResultHandler implements ActivationCallback {
   public final FeedbackFragment fragment;

   public ImagePickResultHandler(FeedbackFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      Uri uri = (Uri)result;
      KProperty<Object>[] properties = FeedbackFragment.$$delegatedProperties;
      if (uri != null) {
         FeedbackViewModel viewModel = this.fragment.getViewModel();
         CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new FileSelectedContinuation(viewModel, uri, null), 3);
      }

   }
}
