/*
 * Contract for producing a Gson type adapter for a described type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface GsonTypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeDescriptor<T> typeToken);
}
