package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.Map;

/**
 * Formats an entry as key=value, for example key "a" with int[]{1, 2} gives "a=[1, 2]".
 */
public final class EntryStringFormatter implements Function1 {
    public static final EntryStringFormatter INSTANCE = new EntryStringFormatter();

    @Override
    public final Object invoke(Object argument) {
        Map.Entry entry = (Map.Entry) argument;
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        String entrystr;
        // Each primitive array type is checked on its own because none of them matches Object[].
        // Without these checks toString would print the array's type and hash instead of its
        // elements.
        if (value instanceof boolean[]) {
            entrystr = Arrays.toString((boolean[]) value);
        } else if (value instanceof char[]) {
            entrystr = Arrays.toString((char[]) value);
        } else if (value instanceof byte[]) {
            entrystr = Arrays.toString((byte[]) value);
        } else if (value instanceof short[]) {
            entrystr = Arrays.toString((short[]) value);
        } else if (value instanceof int[]) {
            entrystr = Arrays.toString((int[]) value);
        } else if (value instanceof float[]) {
            entrystr = Arrays.toString((float[]) value);
        } else if (value instanceof long[]) {
            entrystr = Arrays.toString((long[]) value);
        } else if (value instanceof double[]) {
            entrystr = Arrays.toString((double[]) value);
        } else if (value instanceof Object[]) {
            // Arrays.toString does not recurse, so nested arrays still print as type and hash.
            entrystr = Arrays.toString((Object[]) value);
        } else {
            // A null value throws NullPointerException here.
            entrystr = value.toString();
        }

        return key + '=' + entrystr;
    }
}
