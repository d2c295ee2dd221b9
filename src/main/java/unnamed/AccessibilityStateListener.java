/*
 * Keeps the delegate's enabledServices list in step with the system's accessibility on/off state.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {

    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        // On enable, the -1 mask lists services of every feedback type; on disable, the shared
        // empty list replaces it.
        this.delegate.enabledServices = z ? this.delegate.accessibilityManager.getEnabledAccessibilityServiceList(-1) : EmptyItems.INSTANCE;
    }
}
