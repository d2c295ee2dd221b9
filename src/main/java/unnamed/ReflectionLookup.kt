/*
 * Maps Java reflection objects (constructors, methods, fields) back to Kotlin callable
 * descriptions. Each lookup scans a member collection and compares every candidate's underlying
 * Java member with the one given. Candidates whose Kotlin name matches the Java name are
 * preferred. The fallback accepts any candidate backed by the same member, which covers members
 * whose JVM name differs. Static methods are tried first against a package container, then against
 * the companion object's class.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.Objects

/**
 * Returns null when no listed constructor is backed by the given one. Constructor.equals compares
 * declaring class and parameter types.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> findKotlinConstructor(constructor: Constructor<T>): FunctionInfo<T>? {
    return oue.a.b(constructor.declaringClass).h()
        .find { getConstructorOf(it as FunctionInfo<*>) == constructor } as FunctionInfo<T>?
}

@Suppress("UNCHECKED_CAST")
internal fun <T> getConstructorOf(function: FunctionInfo<out T>): Constructor<T>? =
    KotlinAnnotations.callableImplOf(function)?.caller()?.member() as? Constructor<T>

internal fun findKotlinFunction(method: Method): FunctionInfo<*>? {
    if (Modifier.isStatic(method.modifiers)) {
        val container = getContainerOf(method)
        if (container != null) {
            return findFunctionByMethod(container.data.value.members(), method)
        }
        // With no package container, the method is looked up by name and parameter types on the
        // companion's Java class. NoSuchMethodException just leaves this path empty.
        val companion = ClassDescriptorsKt.companionOf(oue.a.b(method.declaringClass))
        if (companion != null) {
            val containerClass = ClassJvmHelper.javaClassOf(companion)
            val companionMethod = try {
                containerClass.getDeclaredMethod(
                    method.name,
                    *method.parameterTypes
                )
            } catch (e: NoSuchMethodException) {
                null
            }
            if (companionMethod != null) {
                findFunctionByMethod(ClassDescriptorsKt.functionsOf(companion), companionMethod)?.let { return it }
            }
        }
    }
    // Instance methods, and static methods not matched above, are searched among the declaring
    // class's own functions.
    return findFunctionByMethod(ClassDescriptorsKt.functionsOf(oue.a.b(method.declaringClass)), method)
}

/**
 * Returns null when the declaring class is absent, has no readable metadata, or has a kind outside
 * the accepted ordinals.
 */
internal fun getContainerOf(member: Member): KClassContainer? {
    return member.declaringClass?.let { t ->
        ClassMetadataReader.read(t)?.metadata?.kind
            // only these header kinds are backed by a package container
            ?.takeIf { v ->
                setOf(2, 4, 5).contains(v.ordinal)
            }
            ?.let {
                KClassContainer(Objects.requireNonNull<Class<*>>(member.declaringClass))
            }
    }
}

internal fun findPropertyByField(
    members: Collection<ReflectCallable<*>>,
    field: Field
): ReflectProperty<*>? {
    // The second scan finds a property whose backing field name differs from its Kotlin name. It
    // runs only after no name-matching candidate is found.
    return (members.find { it is ReflectProperty<*> && it.name == field.name && getJavaField(it) == field }
        ?: members.find { it is ReflectProperty<*> && it.name != field.name && getJavaField(it) == field }) as ReflectProperty<*>?
}

internal fun getJavaField(property: ReflectProperty<*>): Field? =
    KotlinAnnotations.propertyImplOf(property)?.lazyField?.value as Field?

internal fun findFunctionByMethod(
    members: Collection<ReflectCallable<*>>,
    method: Method
): FunctionInfo<*>? {
    return (members.find { it is FunctionInfo<*> && it.name == method.name && getJavaMethod(it) == method
    } ?: members.find {
        it is FunctionInfo<*> && it.name != method.name
                && getJavaMethod(it) == method
    }) as FunctionInfo<*>?
}

/**
 * Null when the callable is not backed by a Method, for example when it is backed by a
 * constructor.
 */
internal fun getJavaMethod(function: FunctionInfo<*>): Method? {
    return KotlinAnnotations.callableImplOf(function)?.caller()?.member() as? Method
}

/**
 * The receiver must be a JavaBackedType or the first cast throws. A null result falls through to
 * the provider and then to conversion, and the final !! throws if conversion also yields null.
 */
internal fun OfferSection.getJavaType(): Type {
    return (this as JavaBackedType).javaType()
        ?: (this as? JavaTypeProvider)?.javaType()
        ?: ReflectionTypes.toJavaType(this, false)!!
}
