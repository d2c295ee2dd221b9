/*
 * Forwards a boolean to AccessibilityEvent.setAccessibilityDataSensitive, marking the event's data
 * sensitive or not.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityHelper {
    public static void setDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }
}
