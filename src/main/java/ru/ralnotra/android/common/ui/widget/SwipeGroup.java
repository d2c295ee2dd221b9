/*
 * Ties swipe-reveal rows to item keys so that each key's last swipe state outlives row recycling.
 * bind attaches a SwipeStateListener that writes changes back into states, and closeLayout resets
 * a key and closes its row; bind opens a row only for states 2 and 3.
 */
package ru.ralnotra.android.common.ui.widget;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SwipeGroup {
    /**
     * Held around the multi-step updates in closeLayout and in the listener's pass that closes the
     * other rows.
     */
    public final Object lock = new Object();
    public final Map<String, FixedSwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    public final Set<String> openKeys = Collections.synchronizedSet(new HashSet<>());
    /**
     * When true, a row that brings the number of keys in state 2 or 3 above one closes every other
     * row.
     */
    public volatile boolean shouldSelfTrigger = false;
    public final Map<String, Integer> states = Collections.synchronizedMap(new HashMap<>());

    public SwipeGroup() {
    }

    /**
     * Ties a (recycled) row to the item key: the row takes the state kept for the key, closed for
     * a new key, and reports its changes under that key.
     */
    public void bind(FixedSwipeRevealLayout layout, String key) {
        // Drops one entry that still maps this recycled row to its old key, so closing that old
        // key no longer reaches this row.
        layouts.values().remove(layout);
        layouts.put(key, layout);
        layout.setSwipeStateListener(new SwipeStateListener(this, key, layout));
        Integer state = states.get(key);
        if (state == null) {
            states.put(key, 0);
            layout.close(false);
        } else if (state == 2 || state == 3) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setLockDrag(openKeys.contains(key));
    }

    public void closeLayout(String key) {
        synchronized (lock) {
            // The state is reset even when no row is bound, so a row bound to this key later
            // starts closed.
            states.put(key, 0);
            FixedSwipeRevealLayout layout = layouts.get(key);
            if (layout != null) {
                layout.close(true);
            }
        }
    }
}
