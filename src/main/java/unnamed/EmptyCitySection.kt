/*
 * Empty-city section whose key is its own hashCode, cached at construction.
 */
package unnamed

class EmptyCitySection : SectionBase("empty_section_city") {

    private val sectionKey: Int = hashCode()

    override fun getSectionKey(): Int = sectionKey
}
