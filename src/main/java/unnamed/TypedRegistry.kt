package unnamed

object TypedRegistry {

    init {
        // Read only so that ClassValueSupport is loaded before the caches are built.
        ClassValueSupport.version
    }

    val stringFactory = ClassValueCache(StringClassMapper)
    val intFactory = ClassValueCache(ClassMapper3)
    val longFactory = ClassValueCache(ClassToMetadata)
    val doubleFactory = ClassValueCache(ClassMetadataMapper)
    val boolFactory = ClassValueCache(ConcurrentHashMapFactory)

    /**
     * Always reads from stringFactory. The cast is unchecked, so a wrongly typed entry fails only
     * where its values are used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(type: Class<T>): ClassEntry<T> =
        stringFactory.getOrCreate(type) as ClassEntry<T>
}
