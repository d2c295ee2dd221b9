/*
 * Click handler for a clear-text icon helper: when the helper holds an EditText, its text is
 * emptied and the helper refreshes its icon; with none, nothing happens at all.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final ClearTextIconHelper host;

    public ClearTextClickListener(ClearTextIconHelper host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = host.editText;
        if (editText == null) {
            return;
        }

        Editable it = editText.getText();
        if (it != null) {
            it.clear();
        }
        host.refreshIconState();
    }
}
