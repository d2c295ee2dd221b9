/*
 * Turns a failure thrown by a network call into an ErrorEntity the UI can show. Connectivity
 * failures are checked first, then timeouts, then HTTP status codes, and anything else becomes
 * Unknown. map is the ErrorMapper entry point; it only casts its argument and passes it to
 * mapThrowable.
 */
package unnamed;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import spay.sdk.domain.model.response.ErrorEntity;

public final class ErrorEntityMapper implements ErrorMapper {
    public static final ErrorEntity mapThrowable(Throwable t) {
        // UnknownHostException and any SocketException fall through to NoInternet at the bottom,
        // including subclasses such as ConnectException.
        if (!(t instanceof UnknownHostException)) {
            boolean isSocket = t instanceof SocketException;
            if (!isSocket) {
                // SocketTimeoutException is not a SocketException, so it needs its own test, and
                // it yields TimeOut.
                if (!(t instanceof SocketTimeoutException)) {
                    // Only an HttpException carries a status code; any other throwable skips to
                    // Unknown below.
                    if (t instanceof HttpException) {
                        int code = ((HttpException) t).code;
                        if (code == 400) {
                            ErrorEntity.BadRequest badRequest = new ErrorEntity.BadRequest(
                                null, null, null, 7, null);
                            return badRequest;
                        }
                        if (code == 401) {
                            ErrorEntity.Unauthorized unauthorized = ErrorEntity.Unauthorized.INSTANCE;
                            return unauthorized;
                        }
                        // 403, 408, 423, 429 and 500 all map to the same UnknownApiResult
                        // singleton, while 401, 404 and 503 each get their own entity.
                        if (code == 403) {
                            ErrorEntity.UnknownApiResult unknown = ErrorEntity.UnknownApiResult.INSTANCE;
                            return unknown;
                        }
                        if (code == 404) {
                            ErrorEntity.NotFound notFound = ErrorEntity.NotFound.INSTANCE;
                            return notFound;
                        }
                        if (code == 408 || code == 423 || code == 429) {
                            ErrorEntity.UnknownApiResult unknown2 = ErrorEntity.UnknownApiResult
                                    .INSTANCE;
                            return unknown2;
                        }
                        if (code == 500) {
                            ErrorEntity.UnknownApiResult unknown3 = ErrorEntity.UnknownApiResult
                                    .INSTANCE;
                            return unknown3;
                        }
                        if (code == 503) {
                            ErrorEntity.ServiceUnavailable svc = ErrorEntity.ServiceUnavailable
                                    .INSTANCE;
                            return svc;
                        }
                        // Any other status, for example 502 or 422, ends up here as Unknown.
                        ErrorEntity.Unknown unk = ErrorEntity.Unknown.INSTANCE;
                        return unk;
                    }
                    ErrorEntity.Unknown unk2 = ErrorEntity.Unknown.INSTANCE;
                    return unk2;
                }
                ErrorEntity.TimeOut timeout = ErrorEntity.TimeOut.INSTANCE;
                return timeout;
            }
        }
        ErrorEntity.NoInternet noInternet = ErrorEntity.NoInternet.INSTANCE;
        return noInternet;
    }

    @Override
    public final ErrorEntity map(Object throwable) {
        // The cast throws ClassCastException if the argument is not a Throwable. A null argument
        // passes every instanceof test as false and comes back as Unknown.
        ErrorEntity mapped = mapThrowable((Throwable) throwable);
        return mapped;
    }
}
