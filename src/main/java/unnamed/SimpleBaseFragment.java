package unnamed;

import ru.ralnotra.android.analytics.coupling.ScreenFragment;

/**
 * Adds no members of its own to ScreenFragment.
 */
public final class SimpleBaseFragment extends ScreenFragment {
}
