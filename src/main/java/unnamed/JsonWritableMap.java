/*
 * Writes any map as a JSON object into a StringWriter, with keys as quoted strings passed through
 * JsonEncoder.escape and values written by JsonEncoder.writeValue; a null map writes the bare
 * literal null.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonWritableMap extends HashMap<Object, Object> implements Map<Object, Object>, TitleProvider, JsonWritable {
    public static void writeJson(Map characterList, StringWriter jsonStream) throws IOException {
        if (characterList == null) {
            jsonStream.write("null");
            return;
        }

        Iterator<Map.Entry<Object, Object>> iterator = characterList.entrySet().iterator();

        // The first entry gets no comma and each later entry gets one before it, so no comma leads
        // or trails; an empty map gives {}.
        boolean first = true;

        jsonStream.write(123); //{

        while (iterator.hasNext()) {
            if (first) {
                first = false;
            } else {
                jsonStream.write(44); //,
            }

            Map.Entry entry = iterator.next();
            jsonStream.write(34); //"
            // String.valueOf turns a key of any type into text, so a null key is written as
            // "null".
            jsonStream.write(JsonEncoder.escape(String.valueOf(entry.getKey())));
            jsonStream.write(34); //"
            jsonStream.write(58); //:
            JsonEncoder.writeValue(entry.getValue(), jsonStream);
        }

        jsonStream.write(125); //}

    }
}
