/*
 * Dialog click listener that cancels a pending WebView JavaScript dialog result when clicked. It
 * does nothing if no JsResult was supplied.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult = this.result;
        if (jsResult != null) {
            jsResult.cancel();
        }
    }
}
