/*
 * Adds Kotlin-aware naming and creator rules to an annotation introspector for classes that
 * PathUtil.isKotlinClass accepts. Field names starting with "is" may be renamed. A constructor is
 * judged as an implicit creator through a chain of checks on its Kotlin descriptor. Implicit names
 * come from Kotlin reflection for parameters, and from names containing '-' for zero-argument
 * getters. Class descriptors, constructor functions and each creator decision are memoized in the
 * shared ConverterCache maps with putIfAbsent, so racing callers settle on whichever value was
 * stored first.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Locale

class KotlinAnnotationIntrospector(
    module: ModuleSettings,
    context: ConverterCache,
    kotlinClasses: EmptyClassSet
) : SentinelBase() {

    val context: ConverterCache
    val kotlinClasses: Set<TypeDescriptor<*>>

    init {
        this.context = context
        this.kotlinClasses = kotlinClasses
    }

    /**
     * Drops the "is" prefix from field names of Kotlin classes and lowercases the next character
     * unless the one after it is also uppercase. Returns null when no rename applies, including
     * for non-Kotlin classes and names without "is".
     */
    public override fun findFieldRename(config: ConfigurableMapper<*>, field: AnnotatedFieldRef, propertyName: PropertyNameRef): PropertyNameRef? {
        val name = propertyName.simpleName
        val declaringClass = field.field.getDeclaringClass()
        if (PathUtil.isKotlinClass(declaringClass)) {
            if (name.startsWith("is")) {
                val length = name.length
                val str1: String? =
                    if (length == 2) {
                        null
                    } else {
                        val cCharAt = name.get(2)
                        val jCharAt = name.get(2).lowercaseChar()
                        // When the third char is already lowercase or is not a letter, the rest is
                        // kept as is: "isvalid" gives "valid" and "is_x" gives "_x".
                        if (cCharAt == jCharAt) {
                            val strSubstring = name.substring(2)
                            strSubstring
                        } else {
                            // An acronym keeps its case: "isURL" gives "URL", since its fourth
                            // char is uppercase.
                            if (3 < length && name.get(3).isUpperCase()) {
                                val strSubstring = name.substring(2)
                                strSubstring
                            } else {
                                // Otherwise only the first char is lowercased: "isEnabled" gives
                                // "e" plus "nabled", which is "enabled".
                                val strSB = java.lang.StringBuilder(length - 2).append(jCharAt)
                                val strSubstring = strSB.append(name, 3, length).toString()
                                strSubstring
                            }
                        }
                    }
                if ((str1 != null) && (str1 != name)) {
                    return PropertyNameRef.of(str1)
                }
            }
        }
        return null
    }

    /**
     * Returns true only for a constructor with at least one parameter, in a non-enum Kotlin class,
     * that passes every rule in creatorCheck. Any other member gives false.
     */
    public override fun isImplicitCreator(member: AbstractCodec): Boolean {
        if (member is ConstructorMember){
            val hn = member
            if (hn.getParameterCount() <= 0) {
                return false
            }

            val k = hn.constructor
            val declaringClass = k.declaringClass

            if (PathUtil.isKotlinClass(declaringClass) && !k.declaringClass.isEnum) {
                // Returns false as soon as one rule rules the constructor out. Returns true only
                // when no matching constructor, and no function found through findFirstActive,
                // carries the creator annotations.
                val creatorCheck: (ConstructorMember) -> Boolean? = check@{ candidate ->
                    val constructor = candidate.constructor
                    val candidateClass = constructor.declaringClass
                    if (candidateClass == null) {
                        NullPointerFailures.reportNullCast("null cannot be cast to non-null type java.lang.Class<kotlin.Any>")
                        return@check null
                    }

                    val typeDescriptor = context.classAdapters
                    // The class descriptor is looked up in classAdapters. On a miss it is built
                    // through Reflection and stored with putIfAbsent, and a descriptor stored
                    // first by another caller wins.
                    val k1 = typeDescriptor.map[candidateClass] as TypeDescriptor<*>?
                        ?: run {
                            val declarativeEntityDescriptor = Reflection.factory.getKotlinClass(candidateClass)
                            typeDescriptor.putIfAbsent(candidateClass, declarativeEntityDescriptor) as TypeDescriptor<*>?
                                ?: declarativeEntityDescriptor
                        }

                    // Descriptors listed in kotlinClasses never yield an implicit creator.
                    if (kotlinClasses.contains(k1)) {
                        return@check false
                    }

                    val constructorDescriptor = context.constructorAdapters
                    // A constructor with no Kotlin function counterpart is rejected. Found
                    // functions are cached the same way as class descriptors.
                    val function = constructorDescriptor.map[constructor] as KotlinFunction?
                        ?: ReflectionLookup.findKotlinConstructor(constructor)?.let { found ->
                            constructorDescriptor.putIfAbsent(constructor, found) as KotlinFunction?
                                ?: found
                        }
                    if (function == null) {
                        return@check false
                    }

                    // The names of the class's member properties feed both the name match below
                    // and the later filtering of constructors and functions.
                    val list2 = ChildrenFilterKt.memberProperties(k1).map { property ->
                                val memberName = property.name
                                memberName
                            }
                    val set1 = CollectionUtils2.toSet(list2)
                    // A true result from matchesNames rejects the constructor.
                    if (ConstructorParams.matchesNames(function, set1)) {
                        return@check false
                    }

                    // a parameter without a name rules the constructor out
                    val list3 = function.parameters
                    for (param in list3){
                        if(null == param.name){
                            return@check false
                        }
                    }

                    val primary = k1.constructors.firstOrNull { constructorFunction ->
                         ((constructorFunction as KotlinFunctionImpl).descriptor as ConstructorInfo).isPrimary
                    }
                    // Accepted only if this constructor is the primary one, or if the class has no
                    // primary and exactly one constructor. For example, a secondary constructor
                    // next to a primary one is rejected.
                    if (!((primary == function) || (((primary) == null) && (k1.constructors.size) == 1))) {
                        return@check false
                    }
                    // Any constructor kept by filterMatching that carries CreatorAnnotation sets
                    // bool and makes the result false.
                    val list4 = ConstructorParams.filterMatching(k1.constructors, set1)
                    val bool = list4.any { x ->  x.annotations.any { it is CreatorAnnotation } }
                    val annotationsContainer = candidate.getDeclaredType().rawType
                    // Looks through the descriptor found for the declared raw type for matching
                    // functions that carry both CreatorAnnotation and MethodAnnotation. With no
                    // descriptor this rule passes.
                    val companionDescriptor = ChildrenFilterKt.findFirstActive(Reflection.factory.getKotlinClass(annotationsContainer))

                    val bool2: Boolean = if (companionDescriptor != null) {
                        val data = (companionDescriptor as TypeDescriptorImpl).data.value as TypeDescriptorImpl.Data

                        val list = data.allMembers.invoke() as Collection<*>

                        val functions = list.filterIsInstance<KotlinFunction>()
                        ConstructorParams.filterMatching(functions, set1).any { x ->
                            x.annotations.any { it is CreatorAnnotation }
                                && x.annotations.any { it is MethodAnnotation }
                        }
                    } else {
                        false
                    }
                    !bool  &&  !bool2
                }

                // Decisions are memoized per member in keyCache. On a miss the check runs and the
                // first value stored is returned, so concurrent callers get the same answer.
                val keyCache = context.keyCache
                val cached = keyCache.map[hn] as Boolean?
                if (cached == null) {
                    val computed = creatorCheck(hn)
                    val booleanValue: Boolean = computed!!
                    val previous = keyCache.putIfAbsent(hn, computed) as Boolean?
                    if (previous == null) {
                        return booleanValue
                    }
                    return previous
                }
                return cached
            }
            return false
        }
        return false
    }


    /**
     * Returns the name without its get or is prefix, cut at '-', for a zero-argument method whose
     * name contains '-'. For a parameter of a Kotlin class's constructor or method, returns its
     * Kotlin parameter name. Returns null in all other cases.
     */
    override fun findImplicitName(member: AnnotatedMemberBase): String? {
        if (member is MethodMember) {
            val method = member.method
            val name = method.name

            if (StringUtils2.containsChar(name, '-') && (member.getRawParameterTypes().isEmpty())){
                val methodName = method.name
                var str2:String? = null
                if(methodName.startsWith("get")){
                    // After the prefix is removed, the first char is lowercased with the root
                    // locale and the name is cut at '-', e.g. "getFoo-x" gives "foo".
                    str2 = StringUtils2.stripPrefix(method.name, "get", method.name)
                } else
                if(method.name.startsWith("is")){
                    str2 = StringUtils2.stripPrefix(method.name, "is", method.name)
                }
                // A name with neither prefix leaves str2 null and falls through to return null.
                if (null != str2) {
                    if (str2.length != 0) {
                        val param = str2
                        val char = param.get(0)
                        val str4 = char.toString()
                        val strLowercase = str4.lowercase(Locale.ROOT)
                        str2 = strLowercase + str2.substring(1)
                    }
                    str2?.let {
                        return StringUtils2.truncateAt(it, '-')
                    }
                }
            }
        } else if (member is ParameterMember) {
            val parameter = member
            var i2 = 0
            var str1:String? = null
            val j = parameter.owner
            var l = parameter.index
            val declaringClass = j.getDeclaringClass()
            if (PathUtil.isKotlinClass(declaringClass)) {
                val ownerMember = j.getMember()
                if (ownerMember is Constructor<*>) {
                    // Kotlin names are used only when the Kotlin constructor has as many
                    // parameters as the Java one, so 3 Java parameters against 2 Kotlin ones give
                    // null. A lookup error leaves the count at 0, which also gives null.
                    val length = ownerMember.parameterTypes.size
                    var i = 0
                    try {
                        val function = ReflectionLookup.findKotlinConstructor(ownerMember)
                        i = if (function != null && function.parameters != null) function.parameters.size else 0
                    } catch (e: InternalStateError) {
                    } catch (e: UnsupportedOperationException) {
                    }
                    if (0 < i && i == length) {
                        val function = ReflectionLookup.findKotlinConstructor(ownerMember)
                        val param = if (function != null && function.parameters != null) function.parameters[l] as KotlinParameter? else null
                        str1 = if (param != null) param.name else null
                    }
                }
                if (ownerMember is Method) {
                    try {
                        val method = ownerMember
                        val function = ReflectionLookup.findKotlinFunction(method)
                        val firstParam = if (function != null && function.parameters != null) CollectionUtils2.firstOrNull(function.parameters) as KotlinParameter? else null
                        // A first Kotlin parameter of any kind other than VALUE shifts the index
                        // by one, so Java index 0 reads Kotlin parameter 1. A missing function
                        // shifts it too.
                        if (KotlinParameter.Kind.VALUE != firstParam?.kind) {
                            l++
                        }
                        i2 = if (function != null && function.parameters != null) function.parameters.size else 0
                        // The bounds check keeps the shifted index inside the parameter list. An
                        // InternalStateError leaves the name null.
                        if (i2 > l && function != null) {
                            val param = if (function.parameters != null) function.parameters.get(l) as KotlinParameter? else null
                            str1 = param?.name
                        }
                    } catch (sf: InternalStateError) {
                    }
                }
                // A Kotlin owner that is neither a constructor nor a method returns null here.
                return str1
            }
        }
        return null
    }
}
