/*
 * Builds, once, an insertion-ordered set of ClassIds from each LocaleSource entry's code plus
 * three fixed names. Each name is split into its parent part and its last part.
 */
package unnamed

import java.util.LinkedHashSet

object SupportedLocales {

    val ALLOWED_PAIRS = LinkedHashSet<ClassId>().also { set ->
        val locales = LocaleSource.all.map { LocaleCodes.registry.qualifiedNameOf(it.code) }
            .plus(LocaleCodes.names.primary.toQualifiedName())
            .plus(LocaleCodes.names.secondary.toQualifiedName())
            .plus(LocaleCodes.names.tertiary.toQualifiedName())

        // lastPart() is asserted non-null, so a name without one throws while the object
        // initializes.
        locales.forEach { locale ->
            set.add(ClassId(locale.parentPart(), locale.lastPart()!!))
        }
    }
}
