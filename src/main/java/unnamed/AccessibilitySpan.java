/*
 * A clickable text span that, when tapped, runs its stored accessibility action on the wrapped
 * node's info. It passes its own span id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID so the
 * action handler can tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilitySpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeWrapper node;
    public final int actionId;

    public AccessibilitySpan(int spanId, AccessibilityNodeWrapper node, int actionId) {
        super();
        this.spanId = spanId;
        this.node = node;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.node.info.performAction(this.actionId, bundle);
    }
}
