/*
 * LiveData observer that acts only on true values for an AuthFragment. It either launches the
 * fallback flow, or it reports error 13 with a resolved message and dismisses the fragment with 2.
 * In both branches it then hides the negative button.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.apegroup.mcdonaldsrussia.R;

public final class ErrorObserver implements Observer {
    public final AuthFragment fragment;

    public ErrorObserver(AuthFragment authFragment) {
        this.fragment = authFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p1) {
        // A false value skips everything, including the negative-button update.
        if (((Boolean) p1).booleanValue()) {
            if (this.fragment.isFallbackEnabled()) {
                this.fragment.launchFallback();
            } else {
                AuthFragment authFragment = this.fragment;
                AuthViewModel bioAuthViewModel = authFragment.viewModel;
                // The message comes from the first source that applies: the subtitle text, then
                // the prompt details' text (an empty string when that text is null), then the
                // default error string when no prompt details exist.
                CharSequence charSequence = bioAuthViewModel.subtitleText;
                if (charSequence == null) {
                    PromptDetails promptDetails = bioAuthViewModel.cryptoObject;
                    if (promptDetails != null) {
                        charSequence = (CharSequence) promptDetails.text;
                        if (charSequence == null) {
                            charSequence = "";
                        }
                    } else {
                        charSequence = null;
                    }
                }
                if (charSequence == null) {
                    String string = authFragment.getString(R.string.default_error_msg);
                    charSequence = string;
                }
                authFragment.sendError(13, charSequence);
                authFragment.dismiss(2);
            }
            this.fragment.viewModel.setNegativeButtonVisible(false);
        }
    }
}
