/*
 * Wraps an arbitrary object as a RecordComponentElement. Both getters share one process-wide
 * Method cache, fill it on first use from the current component's class, then invoke the cached
 * method on property2. A missing method, or a null result, is turned into NoSuchMethodError rather
 * than returned.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Method

// Reads a record component's type and accessor through its getType/getAccessor methods,
// which are looked up reflectively once and cached in RecordComponentReflection.cache.
public class PropertyAccessor(val property2 : Any) : JavaElementBase(), RecordComponentElement {

    override val type: JavaTypeElement
        get() {
            val component = property2
            var cache = RecordComponentReflection.cache
            var typeClass: Class<*>? = null
            // Only the first call looks methods up, using its own component's class; every later
            // call, whatever the class of property2, reuses those Method objects.
            if (cache == null) {
                val componentClass = component.javaClass
                cache = try {
                    RecordComponentReflection.Cache(componentClass.getMethod("getType"), componentClass.getMethod("getAccessor"))
                } catch (e: NoSuchMethodException) {
                    // If either lookup fails, both entries are null, so type and accessor then
                    // both throw NoSuchMethodError on every call.
                    RecordComponentReflection.Cache(null, null)
                }
                RecordComponentReflection.cache = cache
            }
            val getTypeMethod: Method? = cache.getType
            if (getTypeMethod != null) {
                // Method.invoke throws IllegalArgumentException when property2 is not an instance
                // of the class the cached method came from.
                typeClass = getTypeMethod.invoke(component) as Class<*>
            }
            if (typeClass == null) {
                throw NoSuchMethodError("Can't find `getType` method")
            }
            return ClassTypeElement(typeClass)
        }
    override val accessor: Member
        get() {
            val component = property2
            var cache = RecordComponentReflection.cache
            var method: Method? = null
            // Same lazy fill as in type; whichever getter runs first fills the cache for both.
            if (cache == null) {
                val componentClass = component.javaClass
                cache = try {
                    RecordComponentReflection.Cache(componentClass.getMethod("getType"), componentClass.getMethod("getAccessor"))
                } catch (e: NoSuchMethodException) {
                    RecordComponentReflection.Cache(null, null)
                }
                RecordComponentReflection.cache = cache
            }
            val getAccessorMethod: Method? = cache.getAccessor
            if (getAccessorMethod != null) {
                // The cast means a non-Method result from getAccessor fails with
                // ClassCastException.
                method = getAccessorMethod.invoke(component) as Method
            }
            if (method == null) {
                throw NoSuchMethodError("Can't find `getAccessor` method")
            }
            return method
        }

}
