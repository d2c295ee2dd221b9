/*
 * Retrofit converter factory that supplies a ResponseBodyParser for ResponseModel response bodies
 * only.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class MessageConverterFactory extends Converter.Factory {
    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // The match is on the exact class. Returning null lets Retrofit try its other converter
        // factories.
        if (type == ResponseModel.class) {
            return new ResponseBodyParser();
        }
        return null;
    }
}
