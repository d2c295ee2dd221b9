package unnamed;

/**
 * Has no members and holds no state.
 */
public final class EmptyMarker {
}
