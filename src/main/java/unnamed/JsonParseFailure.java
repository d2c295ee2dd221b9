/*
 * Processing exception for parse failures, built from a parser or closeable source, a message and,
 * optionally, a source location.
 */
package unnamed;

import java.io.Closeable;
import java.lang.annotation.Annotation;

public class JsonParseFailure extends ProcessingException {
    public JsonParseFailure(JsonParser2 jsonParser2, String str, int i) {
        super(jsonParser2, str);
        Annotation[] annotationArr = com.fasterxml.jackson.databind.util.a.a_6;
    }

    public JsonParseFailure(Closeable closeable, String str) {
        super(closeable, str);
    }

    public JsonParseFailure(JsonParser2 jsonParser2, String str, SourceLocation location) {
        super(jsonParser2, str, location);
    }
}
