/*
 * Turns a reflected Kotlin callable into a caller for the JVM member it maps to. The descriptor's
 * signature picks one of three paths. A constructor signature looks up a constructor, possibly
 * through a related descriptor that declares default values. A getter signature either returns a
 * by-name CallerImpl for varargs or resolves a constructor from a field's parameter types. A
 * method list returns a by-name Java CallerImpl at once. A resolved Constructor or Method is bound
 * through the CallableImpl and passed to CallerWrappers.wrapIfInline; any other result gives null.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ReflectiveCallableFactory implements Function0 {
    /**
     * Supplies the descriptor, the member lookup and the member caller; it is read afresh on every
     * invoke.
     */
    public final CallableImpl caller;

    public ReflectiveCallableFactory(CallableImpl callableImpl) {
        this.caller = callableImpl;
    }

    @Override
    public final Object invoke() {
        try {
            ClassId classIdMapKotlinToJava = ReflectionUtils.classId;
            CallableImpl callableImpl = this.caller;
            FunctionDescriptor ownDescriptor = callableImpl.getDescriptor();
            MemberLookup lookup = callableImpl.lookup;
            MemberSignature memberSignatureC = ReflectionUtils.mapSignature(ownDescriptor);
            Executable declaredConstructor;

            if (memberSignatureC instanceof ConstructorSignature) {
                TreeElement descriptor = callableImpl.getDescriptor();
                TreeElement copy = descriptor.copy();
                // Rejected before any lookup when the copied descriptor is a composite container
                // and the descriptor itself is a PrimaryMarker reporting isPrimary.
                if (PropertyUtils.isCompositeContainer(copy) && (descriptor instanceof PrimaryMarker) && ((PrimaryMarker) descriptor).isPrimary()) {
                    throw new InternalStateError(callableImpl.getDescriptor().copy() + " cannot have default arguments");
                }
                FunctionDescriptor descriptor2 = callableImpl.getDescriptor();
                List<ValueParameterDescriptor> valueParameters = descriptor2.getValueParameters();

                boolean z = false;
                Iterable<ValueParameterDescriptor> iterable = valueParameters;
                // The Collection test skips iterating an empty list; any other iterable is always
                // walked, and z turns true at the first parameter that has a default value.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator<ValueParameterDescriptor> it = iterable.iterator();
                    while (it.hasNext()) {
                        if (it.next().hasDefaultValue()) {
                            z = true;
                            break;
                        }
                    }
                }

                // Without own default values, a static member may take them from a related descriptor.
                FunctionDescriptor functionDescriptor = null;
                // The search of related descriptors runs only when no own parameter has a default,
                // the copy is a wrapped container and the bound member is static.
                if (!z) {
                    TreeElement descriptorCopy = descriptor2.copy();
                    if (PropertyUtils.isWrappedContainer(descriptorCopy)) {
                        Member member = callableImpl.getMemberCaller().getMember();
                        if (Modifier.isStatic(member.getModifiers())) {
                            FilteringSequence sequence = Filters.relatedDescriptors(descriptor2);
                            FilteringSequence.FilterIterator it2 = new FilteringSequence.FilterIterator(sequence);
                            Object next = null;
                            // The labeled break leaves both loops at the first candidate with any
                            // defaulted parameter. For example, a related descriptor with no
                            // parameters is passed over and a later one declaring (a, b = 1) is
                            // chosen.
                            search:
                            while (it2.hasNext()) {
                                Object candidate = it2.next();
                                Iterable<ValueParameterDescriptor> iterable2 = ((CallableDescriptor) candidate).getValueParameters();
                                if (iterable2 instanceof Collection && ((Collection) iterable2).isEmpty()) {
                                    continue;
                                }
                                for (ValueParameterDescriptor parameter : iterable2) {
                                    if (parameter.hasDefaultValue()) {
                                        next = candidate;
                                        break search;
                                    }
                                }
                            }
                            // A match that is not a FunctionDescriptor leaves functionDescriptor
                            // null, so the callable's own signature is used below.
                            if (next instanceof FunctionDescriptor) {
                                functionDescriptor = (FunctionDescriptor) next;
                            }
                        }
                    }
                }

                // The related-descriptor lookup always passes true as the third argument; the
                // own-signature lookup passes true only when the member is not static.
                if (functionDescriptor != null) {
                    PairKey.ConcatPairKey signature = ((ConstructorSignature) ReflectionUtils.mapSignature(functionDescriptor)).signature;
                    declaredConstructor = lookup.findConstructor(signature.first, signature.second, true);
                } else {
                    PairKey.ConcatPairKey signature = ((ConstructorSignature) memberSignatureC).signature;
                    Member member = callableImpl.getMemberCaller().getMember();
                    declaredConstructor = lookup.findConstructor(signature.first, signature.second, !Modifier.isStatic(member.getModifiers()));
                }
            } else if (memberSignatureC instanceof GetterSignature) {
                // A vararg callable needs no member lookup: its parameter names become a
                // CALL_BY_NAME caller on the container class.
                if (callableImpl.isVararg()) {
                    Class containerClass = lookup.getContainerClass();
                    List<Parameter> parameters = callableImpl.getParameters();
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(parameters, 10));
                    for (Parameter parameter : parameters) {
                        String name = parameter.getName();

                        arrayList.add(name);
                    }
                    return new CallerImpl(containerClass, arrayList, CallerImpl.CallMode.CALL_BY_NAME);
                }
                String name2 = ((GetterSignature) memberSignatureC).descriptor.signature;
                Class containerClass2 = lookup.getContainerClass();
                List arrayListA = new ArrayList();
                // The field found by name contributes its parameter types, and the constructor is
                // then resolved on the container class from that list.
                MemberLookup.addMembers(arrayListA, lookup.findField(name2, false).parameterTypes, true);
                declaredConstructor = MemberLookup.resolveConstructor(containerClass2, arrayListA);
            } else if (memberSignatureC instanceof MethodsSignature) {
                // This path returns straight away, so method-list callers skip the binding and
                // wrapIfInline steps below.
                List<Method> methods = ((MethodsSignature) memberSignatureC).methods;
                Class containerClass3 = lookup.getContainerClass();
                List<Method> list = methods;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                Iterator<Method> it4 = list.iterator();
                while (it4.hasNext()) {
                    Method next2 = it4.next();
                    arrayList2.add(next2.getName());
                }
                return new CallerImpl(containerClass3, arrayList2, CallerImpl.CallMode.CALL_BY_NAME, CallerImpl.CallSource.JAVA, methods);
            } else {
                declaredConstructor = null;
            }

            CallerFactory binding;
            // Dispatches on the runtime type of what was resolved; a null result falls through to
            // a null binding.
            if (declaredConstructor instanceof Constructor) {
                binding = callableImpl.bindConstructor((Constructor) declaredConstructor, callableImpl.getDescriptor(), true);
            } else if (declaredConstructor instanceof Method) {
                // Only a method whose descriptor has KotlinAnnotations.ANNOTATION and whose copy
                // is not a companion gets a direct caller. That caller is StaticBoundCaller when
                // isStatic is true and StaticCaller otherwise. The copy is cast to KotlinClass, so
                // any other copy type throws ClassCastException.
                if (callableImpl.getDescriptor().getAnnotations().find(KotlinAnnotations.ANNOTATION) != null) {
                    TreeElement treeElement = callableImpl.getDescriptor().copy();
                    if (!((KotlinClass) treeElement).isCompanion()) {
                        binding = callableImpl.isStatic()
                                ? new CallerFactory.MethodCaller.StaticBoundCaller((Method) declaredConstructor, false, 4)
                                : new CallerFactory.MethodCaller.StaticCaller((Method) declaredConstructor, true, 4);
                    } else {
                        binding = callableImpl.bindMethod((Method) declaredConstructor);
                    }
                } else {
                    binding = callableImpl.bindMethod((Method) declaredConstructor);
                }
            } else {
                binding = null;
            }
            if (binding != null) {
                // Only callers bound from a Constructor or Method pass through wrapIfInline; the
                // by-name callers above are returned unwrapped.
                return CallerWrappers.wrapIfInline(callableImpl.getDescriptor(), binding, true);
            } else {
                return null;
            }
        } catch (Throwable throwable) {
            // Function0.invoke declares no checked exceptions, so this catch-all lets reflective
            // checked exceptions escape without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast runs at runtime and the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
