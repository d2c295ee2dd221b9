package unnamed;

/**
 * Shared marker instances for no result and a pending result.
 */
public final class ResultStates implements Marker4 {
    public static final ResultStates instance = new ResultStates();
    public static final BracketedText noneState = new BracketedText("NONE");
    public static final BracketedText pendingState = new BracketedText("PENDING");

    // A null value is stored as the null marker.
    public static final Logger4 wrapNullable(Object obj) {
        return new Logger4<>(obj == null ? NullSymbol.NULL : obj);
    }
}
