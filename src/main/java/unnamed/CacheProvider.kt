/*
 * Lets a type hand out its LiveCache2 with any type arguments.
 */
package unnamed

import ru.ralnotra.android.common.model.LiveCache2

public interface CacheProvider {
    public abstract val cache: LiveCache2<*, *>
}
