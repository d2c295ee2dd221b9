/*
 * A fixed-key section item whose view type is the object's own hash code.
 */
package unnamed

class EmptySectionRestaurant : SectionItem("empty_section_restaurant") {
    /**
     * The value is read once at construction, so viewType keeps returning that number for the
     * whole life of the instance.
     */
    private val hash = hashCode()
    override fun viewType() = hash
}
