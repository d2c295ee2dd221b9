/*
 * Registers a class handler built from the given class in an archive under a path, passing along
 * whether replacing is allowed.
 */
package unnamed;

import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.ClassHandler;

import java.util.List;

public final class ArchiveHelper {
    public static void addClassHandler(Class clazz, Archive archive, List path, boolean allowReplace) {
        archive.add(path, allowReplace, new ClassHandler(clazz));
    }
}
