/*
 * Formats dateMillis, puts the result into the watcher's format string e and sets that text as the
 * error on the watcher's TextInputLayout, then calls a() on the watcher.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class DatePickerErrorRunnable implements Runnable {
    public final com.google.android.material.datepicker.a watcher;
    public final long dateMillis;

    public DatePickerErrorRunnable(com.google.android.material.datepicker.a watcher, long dateMillis) {
        this.watcher = watcher;
        this.dateMillis = dateMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.material.datepicker.a dateWatcher = this.watcher;
        String formatDate = DateRangeFormatter.formatDate(this.dateMillis);
        TextInputLayout textInputLayout = dateWatcher.a;
        Object[] objArr = new Object[1];
        // Each space becomes U+00A0, a no-break space, so the formatted date is not split across
        // lines in the error text.
        objArr[0] = formatDate.replace(' ', (char) 160);
        textInputLayout.setError(String.format(dateWatcher.e, objArr));
        dateWatcher.a();
    }
}
