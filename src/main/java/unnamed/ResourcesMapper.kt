/*
 * Maps a resource spec to its resolved value using the given Resources.
 */
package unnamed

import android.content.res.Resources
import kotlin.jvm.internal.Lambda

class ResourcesMapper(val resources: Resources) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        ResourceMapping.map(value as ResourceSpec, resources)
}
