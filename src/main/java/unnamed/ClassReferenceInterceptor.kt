/*
 * Wraps a deserializer in ReflectedDeserializer when the raw type being read is a Kotlin class
 * that has an object instance. Any other type gets the given deserializer back unchanged.
 */
package unnamed

object ClassReferenceInterceptor : InterceptorBase() {
    override fun intercept(
        owner: ModuleContext,
        typeDeserializer: TypeDeserializer,
        deserializer: Deserializer,
    ): Deserializer {
        // wrap the deserializer when the class has a Kotlin object instance
        val type = typeDeserializer.typeInfo.rawType
        val kotlynClass = if (PathUtil.isKotlinClass(type)) KotlinClassResolver.classFor(type).objectInstance else null

        if (kotlynClass != null) {
            return ReflectedDeserializer(kotlynClass, deserializer)
        }
        return deserializer
    }
}
