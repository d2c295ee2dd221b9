package unnamed

/**
 * Kept at runtime so the discriminator can be read through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
/**
 * Declares the discriminator of the annotated type.
 */
@Target(AnnotationTarget.CLASS)
public annotation class PolymorphicType(
    /**
     * Discriminator value for this type.
     */
    val discriminator: String
)
