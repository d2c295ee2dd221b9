/*
 * Builds and shows a three-line invalid-date error on a date text field. The first line is a
 * generic invalid-format message, the second quotes the rejected input, and the third is an
 * example made by formatting today's date with the watcher's date format.
 */
package unnamed;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;

public final class InvalidDateErrorUpdater implements Runnable {
  public final com.google.android.material.datepicker.a watcher;
  public final String invalidInput;

  public InvalidDateErrorUpdater(com.google.android.material.datepicker.a aVar, String str) {
    this.watcher = aVar;
    this.invalidInput = str;
  }

  @Override
  public final void run() {
    Object[] objArr = new Object[1];
    com.google.android.material.datepicker.a aVar = this.watcher;
    TextInputLayout textInputLayout = aVar.a;
    DateFormat dateFormat = aVar.c;
    Context context = textInputLayout.getContext();
    String string = context.getString(R.string.mtrl_picker_invalid_format);
    // Spaces become no-break spaces (U+00A0), so the quoted input and the example date stay
    // unbroken on their own lines of the error text.
    String formatUse = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), this.invalidInput.replace(' ', '\u00a0'));
    String string2 = context.getString(R.string.mtrl_picker_invalid_format_example);
    objArr[0] = dateFormat.format(new Date(UtcDates.today().getTimeInMillis())).replace(' ', '\u00a0');
    textInputLayout.setError(string + "\n" + formatUse + "\n" + String.format(string2, objArr));
    aVar.a();
  }
}
