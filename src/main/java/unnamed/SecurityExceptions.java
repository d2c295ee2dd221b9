package unnamed;

public final class SecurityExceptions {
    /**
     * Throws a {@link SecurityException} whose message is {@code message} followed by
     * {@code instance}, with the given {@code cause}.
     */
    public static void throwSecurityException(Object instance, String message, Throwable cause) {
        // No separator is inserted, e.g. message "id=" and instance 5 give "id=5". A null instance
        // appends "null".
        SecurityException exception =
                new SecurityException(
                        new StringBuilder(message)
                                .append(instance)
                                .toString(),
                        cause);
        throw exception;
    }
}
