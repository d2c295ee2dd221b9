/*
 * Records state changes of one bound row under its key in the shared SwipeGroup. With
 * shouldSelfTrigger set, a change that leaves more than one key in state 2 or 3 resets every other
 * key to 0 and animates every other bound row closed.
 */
package ru.ralnotra.android.common.ui.widget;

import java.util.Map;

public final class SwipeStateListener implements FixedSwipeRevealLayout.OnStateChangeListener {
    public final SwipeGroup group;
    public final String key;
    public final FixedSwipeRevealLayout layout;

    public SwipeStateListener(SwipeGroup swipeGroup, String str, FixedSwipeRevealLayout fixedSwipeRevealLayout) {
        this.group = swipeGroup;
        this.key = str;
        this.layout = fixedSwipeRevealLayout;
    }

    @Override
    public final void onSwipeStateChanged(int state) {
        // Stored before counting so that this row's new state is included; a row that has just
        // closed lowers the count instead of triggering the reset.
        this.group.states.put(this.key, Integer.valueOf(state));
        if (this.group.shouldSelfTrigger) {
            synchronized (this.group.lock) {
                int count = 0;
                for (Integer value : this.group.states.values()) {
                    int intValue = value;
                    if (intValue != 2 && intValue != 3) {
                        continue;
                    }
                    count++;
                }
                // More than one layout in state 2 or 3: reset and close all the others
                if (count > 1) {
                    for (Map.Entry<String, Integer> entry : this.group.states.entrySet()) {
                        if (!entry.getKey().equals(this.key)) {
                            // Writes through to the map, and keys with no bound row are reset as
                            // well.
                            entry.setValue(0);
                        }
                    }
                    for (FixedSwipeRevealLayout other : this.group.layouts.values()) {
                        // The identity check leaves the reporting row as it is: with key A open
                        // and B swiping to 3, the count is 2, so A becomes 0 and its row closes.
                        if (other != this.layout) {
                            other.close(true);
                        }
                    }
                }
            }
        }
    }
}
