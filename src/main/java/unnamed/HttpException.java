/*
 * A runtime exception built from an API response, with a message such as "HTTP 404 Not Found" and
 * the status code kept in code.
 */
package unnamed;

public final class HttpException extends RuntimeException {
    public final int code;

    public HttpException(ApiResponse2<?> apiResponse) {
        super("HTTP " + apiResponse.response.code() + " " + apiResponse.response.message());
        this.code = apiResponse.response.code();
        apiResponse.response.message();
    }
}
