/*
 * Static helpers: one wraps a class in a ClassHandler and passes a list to Archive.add; the other
 * computes a stepped index.
 */
package unnamed;

import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.ClassHandler;

import java.util.List;

public final class ArchiveBindings {
    public static List addWithClassHandler(Class cls, Archive archive, List list, boolean optional) {
        ClassHandler classHandler = new ClassHandler(cls);
        return archive.add(list, optional, classHandler);
    }

    public static int computeIndex(int i, int i2, int i3, int i4) {
        // Integer division truncates toward zero, e.g. (10 - 2) / 4 + 1 gives 3.
        return ((i - i2) / i3) + i4;
    }
}
