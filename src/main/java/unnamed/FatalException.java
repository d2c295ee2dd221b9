package unnamed;

/**
 * Exception type for fatal API failures; it only passes its message to ApiException2.
 */
public final class FatalException extends ApiException2 {
    public FatalException(String str) {
        super(str);
    }
}
