package unnamed;

public abstract class BaseException extends Exception {
    public final String message;

    /**
     * Initialize exception with {@link #message}.
     *
     * @param message of the exception.
     */
    public BaseException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        // Returns the message given at construction, which is the same value passed to super.
        return message;
    }
}
