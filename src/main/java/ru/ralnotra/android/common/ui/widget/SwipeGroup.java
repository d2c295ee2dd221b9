package ru.ralnotra.android.common.ui.widget;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Shared state for one set of swipe layouts, keyed by the same string in layouts and states.
 * shouldSelfTrigger starts false, so listeners only record states until it is set.
 */
public final class SwipeGroup {
    public final Object lock = new Object();
    public final Map<String, FixedSwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    public final Set<String> openKeys = Collections.synchronizedSet(new HashSet<>());
    public volatile boolean shouldSelfTrigger = false;
    public final Map<String, Integer> states = Collections.synchronizedMap(new HashMap<>());

    public SwipeGroup() {
    }
}
