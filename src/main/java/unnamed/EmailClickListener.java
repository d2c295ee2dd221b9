/*
 * One click listener for two screens, chosen by kind. Kind 0 puts the stored email back into an
 * email input view and runs the email checks on it. Any other kind sends an action to a card
 * fragment's view model. The target is cast to the type its kind expects, so a mismatched pair
 * fails with ClassCastException on click.
 */
package unnamed;

import android.view.View;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.subscription.shared.EmailInputView;
import ru.ralnotra.android.feature.subscription.shared.EmailValidation;

public final class EmailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EmailClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                EmailInputView view = (EmailInputView) this.target;
                // Marks the view as having an email before any state change.
                view.hasEmail = true;
                // The DISPLAY state is set only for a non-empty email; an empty one leaves the
                // current state.
                if (view.email.length() > 0) {
                    view.setState(EmailInputView.State.DISPLAY);
                }

                view.binding.emailInputText.setText(view.email);
                String email = view.email;
                TextPattern symbols = EmailValidation.symbolsPattern;
                EmailValidation.Result result;
                // The checks run in order (empty, longer than 64, allowed symbols, full pattern)
                // and the first that fails decides. A 70-character address with bad symbols
                // therefore reports TOO_LONG, not WRONG_SYMBOLS.
                if (email != null && email.length() != 0) {
                    if (email.length() > 64) {
                        ResourceString message = new ResourceString(R.string.feature_subscription_payment_email_error2, null);
                        result = new EmailValidation.Result.Error(EmailValidation.Reason.TOO_LONG, message);
                    } else if (!EmailValidation.symbolsPattern.matches(email)) {
                        ResourceString message = new ResourceString(R.string.feature_subscription_payment_email_error1, null);
                        result = new EmailValidation.Result.Error(EmailValidation.Reason.WRONG_SYMBOLS, message);
                    } else if (!EmailValidation.emailPattern.matches(email)) {
                        ResourceString message = new ResourceString(R.string.feature_subscription_payment_email_error, null);
                        result = new EmailValidation.Result.Error(EmailValidation.Reason.DOESNT_MATCH_REGEX, message);
                    } else {
                        result = ((EmailValidation.Result.Valid) null).instance;
                    }
                } else {
                    ResourceString message = new ResourceString(R.string.feature_subscription_payment_email_error_empty, null);
                    result = new EmailValidation.Result.Error(EmailValidation.Reason.EMPTY, message);
                }

                // Within this method, result is used only for this test against its two known
                // outcomes; it is neither stored nor shown.
                if (!(result instanceof EmailValidation.Result.Valid)
                        && !(result instanceof EmailValidation.Result.Error)) {
                    UnmatchedBranch.raise();
                }
                return;
            default:
                MonopolyNonFoodHighPriceCardFragment fragment = (MonopolyNonFoodHighPriceCardFragment) this.target;
                MonopolyNonFoodHighPriceCardFragment.Companion companion = MonopolyNonFoodHighPriceCardFragment.Companion;
                // Wraps the fragment in an action with code 2 and hands it to the fragment's view
                // model.
                fragment.obtainViewModel().handleAction(new FragmentAction(fragment, 2));
                return;
        }
    }
}
