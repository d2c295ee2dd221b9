package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Holds a list of names; usable only as an element of another annotation.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target()
annotation class LookupNames(val names: Array<String>)
