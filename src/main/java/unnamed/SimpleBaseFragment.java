package unnamed;

/**
 * Adds no members of its own to BaseFragment.
 */
public final class SimpleBaseFragment extends BaseFragment {
}
