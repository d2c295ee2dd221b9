/*
 * Text watcher for a single-date input. The superclass handles parsing with the pattern, format
 * and constraints, and this class stores each parsed day in the selector and reports it to the
 * listener.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextWatcher extends com.google.android.material.datepicker.a {
    public final SingleDateSelector selector;
    public final DateSelectionListener listener;
    public final TextInputLayout layoutView;

    public SingleDateTextWatcher(SingleDateSelector selector, String pattern,
                                 SimpleDateFormat format,
                                 TextInputLayout layout, CalendarConstraints constraints,
                                 DateSelectionListener listener,
                                 TextInputLayout layoutView) {
        super(pattern, format, layout, constraints);
        this.selector = selector;
        this.listener = listener;
        this.layoutView = layoutView;
    }

    @Override
    public final void a() {
        this.layoutView.getError();
        this.listener.a();
    }

    @Override
    public final void b(Long day) {
        SingleDateSelector selector = this.selector;
        if (day == null) {
            selector.a = null;
        } else {
            selector.a = day;
        }

        this.listener.b(selector.a);
    }
}
