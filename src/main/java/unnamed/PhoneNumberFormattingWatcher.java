/*
 * Text watcher that rewrites a phone number view's text after each edit, using the view's static
 * formatter, and then moves the cursor to the end. Of the three callbacks, only afterTextChanged
 * does anything.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import spay.sdk.view.PhoneNumberCompositeView;

public final class PhoneNumberFormattingWatcher implements TextWatcher {
  public final PhoneNumberCompositeView view;

  @Override
  public final void afterTextChanged(Editable s) {
    PhoneNumberCompositeView phoneNumberCompositeView = this.view;
    // the view's flag prevents re-entry while the formatted text is set
    if (!phoneNumberCompositeView.a && s != null) {
      // The flag must be raised before setText, because setText fires afterTextChanged again. The
      // nested call sees the flag and returns, instead of recursing.
      phoneNumberCompositeView.a = true;
      String toStringOf = PhoneNumberCompositeView.a(s.toString());
      view.setText(toStringOf);
      // The cursor goes to the end of the formatted text, since formatting can change the length
      // and leave the old position meaningless.
      view.setSelection(toStringOf.length());
      view.a = false;
    }
  }

  public PhoneNumberFormattingWatcher(PhoneNumberCompositeView view2) {
    this.view = view2;
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
