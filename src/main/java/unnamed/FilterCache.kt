/*
 * Holds a filter cache created from its source with a factory bound to this instance, plus a fixed
 * default filter set.
 */
package unnamed

public class FilterCache(public val source: FilterSource) {
    public val filters: EntryCache

    public class FilterEntry(public val filter: ClassId, public val value: Screen2) {
        public override fun equals(other: Any?): Boolean {
            // Entries compare equal by filter alone, so two entries with different values collapse
            // in a set.
            if (java.lang.Boolean.valueOf(other is FilterEntry && this.filter == (other as FilterEntry).filter).booleanValue()) {
                return true
            }
            return false
        }

        public override fun hashCode(): Int {
            return filter.hashCode()
        }
    }

    public companion object {
        public val DEFAULT_FILTERS: Set<ClassId>

        init {
            val factory = DummyFilter.INSTANCE.registry.screenFactory()
            // Built once; a null screen class throws here.
            DEFAULT_FILTERS = setOf(ClassId(factory.getModuleName(), factory.getScreenClass()!!))
        }
    }

    init {
        filters = source.source.create(FilterFactory(this))
    }
}
