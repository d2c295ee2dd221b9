package ru.evtatia.sdk.two_fa.exception;

import java.io.InterruptedIOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class FailureMapper {

    /**
     * Converts an object with type {@link Throwable} to {@link TwoFaException}.
     *
     * @param throwable a throwable to convert.
     * @return an instance of {@link TwoFaException}.
     */
    public static TwoFaException toFailure(Throwable throwable) {
        // SocketTimeoutException is a subclass of InterruptedIOException, so this network check
        // must run before the InterruptedIOException branch, or timeouts would map to
        // ProcessingRequestFailure.
        if (throwable instanceof SocketException ||
                throwable instanceof SocketTimeoutException ||
                throwable instanceof UnknownHostException) {
            return new NetworkConnectionFailure(throwable.getMessage());
        }
        if (throwable instanceof InterruptedIOException) {
            // No retry value here, so retryAfter is always null.
            return new ProcessingRequestFailure(throwable.getMessage(), null);
        }
        if (throwable instanceof UndeclaredThrowableException) {
            // Unwraps the checked exception hidden by a proxy and maps it by its own type.
            return toFailure(((UndeclaredThrowableException) throwable).getUndeclaredThrowable());
        }
        // Anything not matched above, including unwrapped causes, becomes a TechnicalFailure
        // carrying the original message.
        return new TechnicalFailure(throwable.getMessage());
    }
}
