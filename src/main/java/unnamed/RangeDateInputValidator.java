/*
 * Callback for one date text field of a range picker. When the input is cleared or invalid, a()
 * sets the selector's d field to null; b() stores the parsed date there. Each then calls
 * RangeDateSelector.a with both layouts and the listener. The hint, format, first layout and
 * constraints go only to the base class.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateInputValidator extends com.google.android.material.datepicker.a {

    public final RangeDateSelector selector;
    public final DateSelectionListener listener;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;

    /**
     * The layout passed to the base class is not stored. The second and third layouts are kept as
     * the start and end layouts handed to RangeDateSelector.a.
     */
    public RangeDateInputValidator(RangeDateSelector selector, String defaultHint, SimpleDateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints constraints, TextInputLayout secondTextInputLayout, TextInputLayout endLayout, DateSelectionListener listener) {
        super(defaultHint, dateFormat, textInputLayout, constraints);
        this.selector = selector;
        this.startLayout = secondTextInputLayout;
        this.endLayout = endLayout;
        this.listener = listener;
    }

    @Override
    public final void a() {
        // d is written before the call, so RangeDateSelector.a sees the updated value.
        this.selector.d = null;
        RangeDateSelector.a(this.selector, this.startLayout, this.endLayout, this.listener);
    }

    @Override
    public final void b(Long date) {
        this.selector.d = date;
        RangeDateSelector.a(this.selector, this.startLayout, this.endLayout, this.listener);
    }
}
