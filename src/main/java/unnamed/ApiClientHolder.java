/*
 * Builds one ApiClient at construction from the OkHttpClient carried in a Payload2's value.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class ApiClientHolder {
    public final ApiClient apiClient;

    public ApiClientHolder(Payload2 dependencies) {
        this.apiClient = new ApiClient((OkHttpClient) dependencies.value);
    }
}
