/*
 * Forwards checked-state changes from a compound button to the McSwitcherView's
 * checkedChangeListener. The listener is read on each change, so one set later still receives
 * events, and nothing happens while it is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.widget.CompoundButton;

import ru.ralnotra.android.common.ui.widget.McSwitcherView;

public final class SwitcherCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final McSwitcherView switcherView;

    public SwitcherCheckListener(McSwitcherView switcherView) {
        this.switcherView = switcherView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int defaultStyle = McSwitcherView.DEFAULT_STYLE;
        button.getClass();
        Function1 listener = switcherView.checkedChangeListener;
        if (listener != null) {
            listener.invoke(isChecked);
        }
    }
}
