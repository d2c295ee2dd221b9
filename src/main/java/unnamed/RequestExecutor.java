/*
 * Single shared instance that builds a RequestTask from the JSON format, request spec, string and
 * the serializer's descriptor, then runs it with that serializer.
 */
package unnamed;

public final class RequestExecutor implements Marker4 {
    public static final RequestExecutor INSTANCE = new RequestExecutor();

    public static final Object execute(JsonFormat jsonFormat, String str, RequestSpec requestSpec, ResponseSerializer responseSerializer) {
        // The getClass calls throw NullPointerException for a null format or string before any
        // task is built.
        jsonFormat.getClass();
        str.getClass();
        return new RequestTask(jsonFormat, requestSpec, str, responseSerializer.getDescriptor()).run(responseSerializer);
    }
}
