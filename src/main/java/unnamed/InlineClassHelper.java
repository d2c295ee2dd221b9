/*
 * Static helpers for calling reflected Kotlin members whose receivers, parameters or return types
 * are inline (value) classes. They find the receiver type, resolve its Java class, locate unbox
 * methods and decide whether a callable must be wrapped. The class also holds unrelated utilities:
 * building lazy annotations, raising the serializer-not-found error, reading fragment bounds, and
 * reading a scaled JSON value as the ValueReader2 singleton. Failures in the unbox paths are
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InlineClassHelper implements ValueReader2 {

    /**
     * Shared stateless instance, used where a ValueReader2 is required.
     */
    public static final InlineClassHelper INSTANCE = new InlineClassHelper();

    /**
     * Unboxes obj by calling the inline class's unbox-impl method when the member's receiver type
     * resolves to an inline class; otherwise it returns obj unchanged.
     */
    public static final Object unboxIfInline(Object obj, TypedFactory typedFactory) {
        try {
            // Members that are a value class's underlying property are passed through without
            // unboxing.
            if (!(typedFactory instanceof PropertyMember) || !PropertyUtils.isUnderlyingProperty((ValueMember) typedFactory)) {
                AbstractKotlinType inlineType = findInlineType(typedFactory);
                if (inlineType != null) {
                    Class cls = getInlineClass(inlineType);
                    if (cls != null) {
                        Method unboxMethod = findUnboxMethod(cls, typedFactory);
                        if (unboxMethod != null) {
                            obj = unboxMethod.invoke(obj, new Object[0]);
                        }
                    }
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // Every throwable is rethrown as is, including the checked exceptions from reflective
            // invoke; none is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns memberCallable unchanged unless one of these holds: a context receiver or parameter
     * is a value class, the return type is an inline class, or the receiver type is a value class.
     * In those cases it wraps the callable in CallerBuilder3 with the same flag. An underlying
     * getter is always wrapped.
     */
    public static final MemberCallable wrapIfInline(TypedFactory typedFactory, MemberCallable memberCallable, boolean z) {
        // Each getClass call on an argument serves as a null check that throws
        // NullPointerException for null.
        typedFactory.getClass();
        if (!PropertyUtils.isUnderlyingGetter(typedFactory)) {
            List<ContextReceiver> contextReceivers = typedFactory.getContextReceivers();
            contextReceivers.getClass();
            for (ContextReceiver receiver : contextReceivers) {
                AbstractKotlinType type = receiver.getType();
                type.getClass();
                Classifier classifier = type.getBaseName().getDescriptor();
                // The first match returns at once; the remaining receivers and parameters are not
                // examined.
                if (classifier != null && PropertyUtils.isValueClass(classifier)) {
                    return new CallerBuilder3<>(typedFactory, memberCallable, z);
                }
            }
            List<ValueParameterDescriptor> valueParameters = typedFactory.getValueParameters();
            valueParameters.getClass();
            for (ValueParameterDescriptor parameter : valueParameters) {
                AbstractKotlinType type = parameter.getType();
                type.getClass();
                Classifier classifier = type.getBaseName().getDescriptor();
                if (classifier != null && PropertyUtils.isValueClass(classifier)) {
                    return new CallerBuilder3<>(typedFactory, memberCallable, z);
                }
            }
            AbstractKotlinType returnType = typedFactory.getReturnType();
            if (returnType != null) {
                Classifier classifier = returnType.getBaseName().getDescriptor();
                if (classifier != null && PropertyUtils.isInlineClass(classifier)) {
                    return new CallerBuilder3<>(typedFactory, memberCallable, z);
                }
            }
            AbstractKotlinType inlineType = findInlineType(typedFactory);
            if (inlineType == null) {
                return memberCallable;
            }
            Classifier classifier = inlineType.getBaseName().getDescriptor();
            if (classifier == null || !PropertyUtils.isValueClass(classifier)) {
                return memberCallable;
            }
        }
        return new CallerBuilder3<>(typedFactory, memberCallable, z);
    }

    /**
     * Chooses the receiver type in this order: the extension receiver if present; null if there is
     * no dispatch receiver; the dispatch receiver's type for a PrimaryMarker; otherwise the
     * containing class's default type. It returns null when the container is not a KotlinClass.
     */
    public static final AbstractKotlinType findInlineType(TypedFactory typedFactory) {
        ValueParameter extensionReceiver = typedFactory.getExtensionReceiver();
        ValueParameter dispatchReceiver = typedFactory.getDispatchReceiver();
        if (extensionReceiver != null) {
            return extensionReceiver.getType();
        }
        if (dispatchReceiver == null) {
            return null;
        }
        if (typedFactory instanceof PrimaryMarker) {
            return dispatchReceiver.getType();
        }
        TreeElement container = typedFactory.getContainingDeclaration();
        KotlinClass kotlinClass = container instanceof KotlinClass ? (KotlinClass) container : null;
        if (kotlinClass != null) {
            return kotlinClass.getDefaultType();
        }
        return null;
    }

    /**
     * Looks up the no-argument unbox-impl method declared directly on cls. If it is absent, the
     * failure is reported through ReflectionErrors with both the class and the calling member.
     */
    public static final Method findUnboxMethod(Class cls, TypedFactory typedFactory) {
        typedFactory.getClass();
        try {
            return cls.getDeclaredMethod("unbox-impl", new Class[0]);
        } catch (NoSuchMethodException e) {
            ReflectionErrors.raise("No unbox method found in inline class: ", cls, " (calling ", typedFactory);
            return null;
        }
    }

    /**
     * For a multi-field value type, returns its declared unbox methods in property order, and null
     * for any other type. Each method is named unbox-impl- plus a flattened property path; for
     * example, paths a and b-c map to unbox-impl-a and unbox-impl-b-c.
     */
    public static final ArrayList getUnboxMethods(AnnotatedTypeBase annotatedTypeBase) {
        try {
            ArrayList unboxNames = getUnboxNames(TypeConversions.asSimpleType(annotatedTypeBase));
            if (unboxNames == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(unboxNames, 10));
            Iterator it = unboxNames.iterator();
            while (it.hasNext()) {
                arrayList.add("unbox-impl-" + ((String) it.next()));
            }
            Classifier classifier = annotatedTypeBase.getBaseName().getDescriptor();
            classifier.getClass();
            Class jClass = KotlinAnnotations.toJavaClass((KotlinClass) classifier);
            jClass.getClass();
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                // getDeclaredMethod throws NoSuchMethodException for a name with no method, and
                // that exception escapes through sneakyThrow.
                arrayList2.add(jClass.getDeclaredMethod((String) it2.next(), new Class[0]));
            }
            return arrayList2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Recursively flattens a multi-field value type into property paths joined by dashes. A plain
     * property contributes its name, and a nested multi-field property contributes name-child for
     * each child path. A null return marks a non-multi-field type, which is how recursion detects
     * leaves. For example, x (plain) and y (with a and b) give [x, y-a, y-b].
     */
    public static final ArrayList getUnboxNames(AnnotatedTypeBase annotatedTypeBase) {
        if (!PropertyUtils.isMultiFieldValueType(annotatedTypeBase)) {
            return null;
        }
        Classifier classifier = annotatedTypeBase.getBaseName().getDescriptor();
        classifier.getClass();
        KotlinClass kotlinClass = (KotlinClass) classifier;
        int marker = Filters.initMarker;
        ItemMatcher2<AnnotatedTypeBase> itemMatcher2 = kotlinClass.getRepresentation();
        // Relies on the isMultiFieldValueType check above to guarantee a multi-field
        // representation; any other representation makes the cast yield null and this dereference
        // fail.
        Iterable<Pair> underlyingProperties = (itemMatcher2 instanceof MultiFieldRepresentation ? (MultiFieldRepresentation) itemMatcher2 : null).properties;
        ArrayList arrayList = new ArrayList();
        for (Pair pair2 : underlyingProperties) {
            Identifier name = (Identifier) pair2.getFirst();
            Iterable unboxNames = getUnboxNames((AnnotatedTypeBase) pair2.getSecond());
            if (unboxNames != null) {
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(unboxNames, 10));
                Iterator it = unboxNames.iterator();
                while (it.hasNext()) {
                    arrayList2.add(name.asString() + '-' + ((String) it.next()));
                }
                unboxNames = arrayList2;
            } else {
                unboxNames = CollectionsKt.listOf(name.asString());
            }
            // Appends this property's paths to arrayList, which keeps the declaration order.
            CollectionsHelper.addAll((Iterable) unboxNames, arrayList);
        }
        return arrayList;
    }

    /**
     * Both arguments are null-checked, then the declaration is wrapped in LazyAnnotations with its
     * flag set to false.
     */
    public static final LazyAnnotations createDescriptor(CatalogStore catalogStore, AnnotatedDeclaration annotatedDeclaration) {
        catalogStore.getClass();
        annotatedDeclaration.getClass();
        return new LazyAnnotations(catalogStore, annotatedDeclaration, false);
    }

    /**
     * Always throws SerializationFailure. With no serial name, the message reports a missing class
     * discriminator; otherwise it names the unregistered subclass and the base class's polymorphic
     * scope.
     */
    public static final void throwSubclassNotFound(TypeDescriptor descriptor, String serialName) {
        descriptor.getClass();
        String str = "in the polymorphic scope of '" + descriptor.getSimpleName() + '\'';
        throw new SerializationFailure(serialName == null ? StringJoins.concat('.', "Class discriminator was missing and no default serializers were registered ", str) : "Serializer for subclass '" + serialName + "' is not found " + str + ".\nCheck if class with serial name '" + serialName + "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" + serialName + "' has to be '@Serializable', and the base class '" + descriptor.getSimpleName() + "' has to be sealed and '@Serializable'.");
    }

    /**
     * Returns the Java class for an inline KotlinClass and null for anything else. An inline class
     * whose class object cannot be resolved throws InternalStateError with its name and class id.
     */
    public static final Class getJavaClass(TreeElement treeElement) {
        if (!(treeElement instanceof KotlinClass) || !PropertyUtils.isInlineClass(treeElement)) {
            return null;
        }
        KotlinClass kotlinClass = (KotlinClass) treeElement;
        Class jClass = KotlinAnnotations.toJavaClass(kotlinClass);
        if (jClass != null) {
            return jClass;
        }
        StringBuilder sb = new StringBuilder("Class object for the class ");
        sb.append(kotlinClass.getName());
        sb.append(" cannot be found (classId=");
        sb.append(Filters.getClassId((Classifier) treeElement));
        sb.append(")");
        throw new InternalStateError(sb.toString());
    }

    /**
     * For a nullable inline type, the class is returned only when the underlying type is non-null
     * and not primitive. Otherwise the result is null, and unboxIfInline then leaves the value
     * unboxed. For example, nullable over Int gives null, while nullable over a non-null reference
     * type gives the class.
     */
    public static final Class getInlineClass(AbstractKotlinType abstractKotlinType) {
        Class javaClass = getJavaClass(abstractKotlinType.getBaseName().getDescriptor());
        if (javaClass == null) {
            return null;
        }
        if (!TypeChecks.isNullable(abstractKotlinType)) {
            return javaClass;
        }
        AnnotatedTypeBase underlyingType = PropertyUtils.getUnderlyingType(abstractKotlinType);
        if (underlyingType == null || TypeChecks.isNullable(underlyingType) || BuiltInTypes.isPrimitive(underlyingType)) {
            return null;
        }
        return javaClass;
    }

    /**
     * Reads bounds from the fragment if it is a BoundsProvider, otherwise from its direct parent
     * only. Returns null when neither provides bounds or the reported rectangle is empty.
     */
    public static final RectF getFragmentBounds(Fragment fragment) {
        fragment.getClass();
        BoundsProvider boundsProvider = fragment instanceof BoundsProvider ? (BoundsProvider) fragment : null;
        if (boundsProvider == null) {
            Fragment parentFragment = fragment.getParentFragment();
            boundsProvider = parentFragment instanceof BoundsProvider ? (BoundsProvider) parentFragment : null;
            if (boundsProvider == null) {
                return null;
            }
        }
        Rect rect = new Rect();
        boundsProvider.getBounds(rect);
        // A rectangle with non-positive width or height counts as having no bounds.
        if (rect.isEmpty()) {
            rect = null;
        }
        return rect != null ? new RectF(rect) : null;
    }

    /**
     * Delegates to JsonValues.readScaled, passing the scale factor f unchanged.
     */
    @Override
    public Object read(JsonInput jsonInput, float f) throws IOException {
        return JsonValues.readScaled(jsonInput, f);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped and the
        // RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
