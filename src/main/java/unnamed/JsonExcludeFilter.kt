/*
 * Excludes any member carrying the JsonExclude annotation; all other members pass.
 */
package unnamed

import ru.ralnotra.android.common.model.JsonExclude

class JsonExcludeFilter : ExclusionFilter {

    override fun isExcluded(info: MemberInfo): Boolean =
        info.member.getAnnotation(JsonExclude::class.java) != null
}
