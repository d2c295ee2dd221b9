/*
 * Supplies request and response body converters that serialize with Gson. Each converter gets a
 * TypeAdapter for the requested type, obtained by gson.e.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class JsonConverterFactory extends BodyConverter.FactoryBase {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null Gson is reported through NullPointerFailures and the method returns null instead of a
     * factory.
     */
    public static JsonConverterFactory create(Gson gson) {
        if (gson != null) {
            return new JsonConverterFactory(gson);
        }
        NullPointerFailures.report("gson == null");
        return null;
    }

    @Override
    public final BodyConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, ApiClient client) {
        // Annotations and the client are ignored; only the Java type decides which adapter is
        // used.
        TypeDescriptor descriptor = new TypeDescriptor<>(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.e(descriptor);
        // The converter shares this factory's Gson instance along with the adapter.
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, ApiClient client) {
        TypeDescriptor descriptor = new TypeDescriptor<>(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.e(descriptor);
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
