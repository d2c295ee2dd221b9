/*
 * Contract for turning an HttpCall that produces R into a value of type T, and for reporting the
 * response type. The nested factory picks an adapter from a type, its annotations and the config.
 * Its static helpers forward type inspection to ReflectionUtils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface ResponseAdapter<R, T> {

    public abstract class AdapterFactory {
        public abstract ResponseAdapter<?, ?> get(Type type, Annotation[] annotationArr, RetrofitConfig retrofitConfig);

        public static Type getParameterUpperBound(int i, ParameterizedType parameterizedType) {
            return ReflectionUtils.parameterUpperBound(i, parameterizedType);
        }

        public static Class<?> getRawType(Type type) {
            return ReflectionUtils.rawType(type);
        }
    }

    T adapt(HttpCall<R> httpCall);

    Type responseType();
}
