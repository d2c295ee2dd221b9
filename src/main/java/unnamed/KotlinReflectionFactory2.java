/*
 * Builds Kotlin reflection objects for function, property and type references. Each member
 * reference is wrapped in an implementation object built from its owner, name, signature and, in
 * most cases, its bound receiver. Owners that cannot look up members are replaced by a shared root
 * lookup. Lambdas are rendered as readable signatures by decoding the Kotlin Metadata annotation
 * on their class, falling back to the superclass rendering when that fails. Type requests for
 * class-backed descriptors go through caches in TypedRegistry, so repeated requests with the same
 * class, arguments and nullability return a shared instance.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Lambda;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Metadata;

public class KotlinReflectionFactory2 extends KotlinReflectionFactory {
    /**
     * Returns the reference's owner when it is a member lookup; any other owner is replaced by the
     * shared root lookup.
     */
    public static MemberLookup ownerFor(CallableReference callableReference) {
        ReferenceOwner owner = callableReference.getOwner();
        if (owner instanceof MemberLookup) {
            return (MemberLookup) owner;
        }
        return RootMemberLookups.root;
    }

    /**
     * The getClass calls throw NullPointerException early if owner, name or signature is null,
     * before the callable is built.
     */
    public final FunctionInfo function(FunctionRef functionReference) {
        Object noReceiver = CallableImpl.NO_RECEIVER;
        MemberLookup owner = ownerFor(functionReference);
        String name = functionReference.getName();
        String signature = functionReference.getSignature();
        Object boundReceiver = functionReference.getBoundReceiver();
        owner.getClass();
        name.getClass();
        signature.getClass();
        return new CallableImpl(owner, name, signature, null, boundReceiver);
    }

    public final TypeDescriptor typeOf(Class cls) {
        return TypedRegistry.getService(cls);
    }

    /**
     * The string argument is ignored; the owner is fetched from a cache keyed only by the class.
     */
    public final ReferenceOwner getOrCreateKotlinPackage(Class cls, String str) {
        CacheSettings settings = TypedRegistry.settings;
        cls.getClass();
        return (ReferenceOwner) TypedRegistry.packageCache.get(cls);
    }

    public final MutableProperty mutableProperty(MutablePropertyRef propertyRef) {
        return new DelegatedSetterProperty<>(ownerFor(propertyRef), propertyRef.getName(), propertyRef.getSignature(),
                propertyRef.getBoundReceiver());
    }

    public final PropertyBase property0(PropertyRef propertyRef) {
        return new MutablePropertyImpl<>(ownerFor(propertyRef), propertyRef.getName(), propertyRef.getSignature(),
                propertyRef.getBoundReceiver());
    }

    public final DelegatedProperty getter(DelegatedPropertyRef delegatedPropertyRef) {
        return new LazyDelegatedProperty<>(ownerFor(delegatedPropertyRef), delegatedPropertyRef.getName(),
                delegatedPropertyRef.getSignature(), delegatedPropertyRef.getBoundReceiver());
    }

    public final GetterProperty getter(ReflectedPropertyAdapter propertyAdapter) {
        return new PropertyImpl<>(ownerFor(propertyAdapter), propertyAdapter.getName(), propertyAdapter.getSignature(),
                propertyAdapter.getBoundReceiver());
    }

    /**
     * Unlike the other property factories here, this one passes no bound receiver to the
     * implementation.
     */
    public final PropertyAccessor2 mutableProperty1(SimpleMutablePropertyRef propertyRef) {
        return new Property2Impl<>(ownerFor(propertyRef), propertyRef.getName(), propertyRef.getSignature());
    }

    /**
     * The steps run in order: read the Metadata annotation, turn d1 into a byte stream, read the
     * string table using d2, parse one function message from the same stream, then deserialize it
     * into a descriptor. The result is the receiver, the parameters joined with commas inside
     * parentheses, an arrow and the rendered return type, giving for two parameters a shape like
     * (A, B) -> R.
     */
    public final String renderLambdaToString(ArityFunction functionBase) {
        try {
            Metadata annotation = functionBase.getClass().getAnnotation(Metadata.class);
            CallableImpl lambda = null;
            if (annotation != null) {
                String[] data1 = annotation.d1();
                // An empty d1 array counts as no metadata, so the superclass rendering is used.
                if (data1.length == 0) {
                    data1 = null;
                }
                if (data1 != null) {
                    String[] data2 = annotation.d2();
                    ExtensionRegistry2 registry = ProtoMetadataDecoder.extensionRegistry;
                    data2.getClass();
                    ByteArrayInputStream stream = new ByteArrayInputStream(ProtoStrings.decode(data1));
                    ExtensionRegistry2 registry2 = ProtoMetadataDecoder.extensionRegistry;
                    // The string table is read from the front of the stream and the function
                    // message is parsed from where that read stopped, so these two reads cannot be
                    // reordered.
                    NamedFieldSerializer nameResolver = ProtoMetadataDecoder.readStringTable(stream, data2);
                    ExtensionRegistry2 registry3 = ProtoMetadataDecoder.extensionRegistry;
                    ProtoParser parser = FunctionProto.PARSER;
                    parser.getClass();
                    CodedInputReader input = new CodedInputReader(stream);
                    ProtoMessage message = (ProtoMessage) parser.parse(input, registry3);
                    boolean z = false;
                    try {
                        // Checks that the parse ended cleanly; on failure the partly built message
                        // is attached to the exception before it propagates.
                        input.checkLastTag(0);
                    } catch (ProtoParseException e) {
                        e.unfinishedMessage = message;
                        throw e;
                    }
                    MessageValidator.ensureInitialized(message);
                    FunctionProto functionProto = (FunctionProto) message;
                    // Bit 8 of the xi flags sets the version's boolean: for xi = 9 the mask leaves
                    // 8, giving true, and for xi = 1 it leaves 0, giving false.
                    Version version = new Version(annotation.mv(), (annotation.xi() & 8) != 0 ? true : z);
                    MarkerInterface functionDescriptor = (MarkerInterface) KotlinAnnotations.deserialize(functionBase.getClass(),
                            functionProto, nameResolver, new ItemList2(Objects.requireNonNull(functionProto.typeTable)), version,
                            LoadFunctionAdapter.instance);
                    lambda = new CallableImpl(RootMemberLookups.root, functionDescriptor);
                }
            }
            if (lambda != null) {
                // If the callable cannot be resolved, control falls through to the superclass
                // rendering.
                CallableImpl resolved = KotlinAnnotations.resolveCallable(lambda);
                if (resolved != null) {
                    TypeRenderer renderer = DescriptorRenderer.RENDERER;
                    CallableDescriptor descriptor = resolved.getDescriptor();
                    StringBuilder builder = new StringBuilder();
                    DescriptorRenderer.appendReceiver(descriptor, builder);
                    List<ValueParameter> parameters = descriptor.getValueParameters();
                    parameters.getClass();
                    CollectionUtils.joinTo((Iterable) parameters, builder, ", ", "(", ")", ParameterRenderer.INSTANCE, 48);
                    StringBuilder builder1 = builder.append(" -> ");
                    KotlinType returnType = descriptor.getReturnType();
                    returnType.getClass();
                    return builder1.append(DescriptorRenderer.RENDERER.renderType(returnType)).toString();
                }
            }
            return super.renderLambdaToString(functionBase);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Property lambdas are rendered exactly as function lambdas are.
     */
    public final String renderPropertyToString(Lambda lambda) {
        return renderLambdaToString(lambda);
    }

    @Override
    public final OfferSection createCallableReference(TypeDescriptor type, List arguments, boolean nullable) {
        if (type instanceof ClassHolder2) {
            Class cls = ((ClassHolder2) type).getHolderClass();
            CacheSettings settings = TypedRegistry.settings;
            cls.getClass();
            arguments.getClass();
            if (arguments.isEmpty()) {
                if (nullable) {
                    return (OfferSection) TypedRegistry.nullableTypeCache.get(cls);
                }
                return (OfferSection) TypedRegistry.typeCache.get(cls);
            }
            ConcurrentHashMap map = (ConcurrentHashMap) TypedRegistry.parameterizedTypeCache.get(cls);
            Boolean isNullable = nullable;
            Pair key = new Pair<>(arguments, isNullable);
            Object cached = map.get(key);
            if (cached == null) {
                OfferSectionImpl created = CallableFactory.create(TypedRegistry.getService(cls), arguments, nullable,
                        EmptyItems.INSTANCE);
                // putIfAbsent settles races between threads: if another thread stored an instance
                // first, that one is returned and the one just created is dropped, so all callers
                // share one instance per key.
                cached = map.putIfAbsent(key, created);
                if (cached == null) {
                    cached = created;
                }
            }
            return (OfferSection) cached;
        }
        return CallableFactory.create(type, arguments, nullable, Collections.EMPTY_LIST);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
