package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.List;

/**
 * Most methods return their argument unchanged, only widened to another interface type.
 */
public class KotlinReflectionFactory {

    public SourceFlow adaptFunction(final FunctionReference functionReference) {
        return functionReference;
    }

    public TypeDescriptor newTypeReference(final Class callable) {
        return new ClassReference(callable);
    }

    public PropertyReference newPropertyReference(final Class callable, final String callableReference) {
        return new PropertyReferenceImpl(callable, callableReference);
    }

    public MutableProperty wrapFunction(final MutableReference mutablePropertyReference2) {
        return mutablePropertyReference2;
    }

    public SettableProperty wrapProperty(final PropertyReferenceBase mutablePropertyReference0) {
        return mutablePropertyReference0;
    }

    public DelegatedProperty wrapSetter(final PropertySetter mutablePropertyReference1) {
        return mutablePropertyReference1;
    }

    public ReflectedGetter wrapGetter(final ReflectedPropertyAdapter propertyReference) {
        return propertyReference;
    }

    public BinaryPropertyAccessor wrapMutableProperty(final MutablePropertyReference propertyReference) {
        return propertyReference;
    }

    /**
     * Uses the text of the first generic interface. A class with no generic interface gets an
     * empty array, so index 0 throws.
     */
    public String getFunctionName(final ArityFunction functionBase) {
        String s = functionBase.getClass().getGenericInterfaces()[0].toString();
        if (s.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions.", so "kotlin.jvm.functions.Function1<A,
            // B>" becomes "Function1<A, B>".
            s = s.substring(21);
        }
        return s;
    }

    public String getPropertyName(final Lambda propertyReferenceBase) {
        // Returns exactly what getFunctionName gives for the same object.
        return this.getFunctionName(propertyReferenceBase);
    }


    public OfferSection createCallableReference(final TypeDescriptor callableReference, final List list, final boolean b) {
        return new ExpandableSection(callableReference, list, b);
    }
}
