/*
 * Picks a class discriminator: the first PolymorphicType annotation on the range wins, otherwise
 * the JSON configuration's default.
 */
package unnamed

internal object DiscriminatorResolver {
    fun findDiscriminator(json: JsonFormat, range: Range): String {
        for (annotation in range.annotations) {
            if (annotation is PolymorphicType) {
                return annotation.discriminator
            }
        }

        return json.configuration.classDiscriminator
    }
}
