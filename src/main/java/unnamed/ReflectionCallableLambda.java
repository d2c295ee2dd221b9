/*
 * Computes the Caller for a reflected function. It maps the callable's descriptor to a signature,
 * resolves that to a Java constructor or method through the MemberLookup, and picks a caller that
 * matches static, bound or instance use. Some signature kinds return early: annotation
 * constructors and method-list signatures get a CallerImpl keyed by names, and a SetterSignature
 * for a primary inline-class element gets a BoundCaller. Every member-based result passes through
 * InlineClassHelper.wrapIfInline before return.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ReflectionCallableLambda implements Function0 {

    public final CallableImpl callable;

    public ReflectionCallableLambda(CallableImpl callable) {
        super();
        this.callable = callable;
    }

    @Override
    public final Object invoke() {
        CallableImpl callable = this.callable;
        MemberLookup lookup = callable.memberLookup;
        FunctionDescriptor descriptor = callable.getDescriptor();
        FunctionSignature signature = ReflectionUtils.mapSignature(descriptor);
        Executable member;
        // For a GetterSignature the target is a constructor found by parsing parameter types from
        // the signature's descriptor string; annotation constructors skip that lookup.
        if (signature instanceof FunctionSignature.GetterSignature) {
            if (callable.isAnnotationConstructor()) {
                Class ownerClass = lookup.getOwnerClass();
                Iterable<CallableParameter> parameters = (Iterable) callable.getParameters();
                // Capacity comes from collectionSizeOrDefault, with 10 as the default, and each
                // parameter name must be non-null or requireNonNull throws.
                ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));

                for (CallableParameter parameter : parameters) {
                    names.add(Objects.requireNonNull(parameter.getName()));
                }

                return new CallerImpl(ownerClass, names, CallerImpl.CallMode.POSITIONAL_CALL);
            }

            String constructorDesc = ((FunctionSignature.GetterSignature) signature).signature.desc;
            member = MemberLookup.findConstructor(lookup.getOwnerClass(), lookup.parseParameterTypes(constructorDesc, false).types);
        } else if (signature instanceof FunctionSignature.SetterSignature) {
            TreeElement element = callable.getDescriptor();
            TreeElement cloneFunction = element.copy();

            // A BoundCaller over the receiver is built only when the copied element is an inline
            // class and the element is a PrimaryMarker reporting isPrimary; otherwise a method is
            // looked up by name and descriptor.
            if (PropertyUtils.isInlineClass(cloneFunction) && element instanceof PrimaryMarker && ((PrimaryMarker) element).isPrimary()) {
                return new CallerBuilder.BoundCaller(
                    callable.getDescriptor(),
                    lookup,
                    ((FunctionSignature.SetterSignature) signature).signature.desc,
                    Objects.requireNonNull(callable.getDescriptor().getReceiver())
                );
            }

            MemberSignature.Method methodSignature = ((FunctionSignature.SetterSignature) signature).signature;
            member = lookup.findMethodBySignature(methodSignature.name, methodSignature.desc);
        } else if (signature instanceof FunctionSignature.SingleMethodSignature) {
            member = ((FunctionSignature.SingleMethodSignature) signature).method;
        } else if (signature instanceof FunctionSignature.ConstructorSignature) {
            member = ((FunctionSignature.ConstructorSignature) signature).constructor;
        } else if (signature instanceof FunctionSignature.MethodsSignature) {
            // Method names are collected in list order and passed with the methods themselves, as
            // a positional, Java-sourced CallerImpl.
            List<Method> methods = ((FunctionSignature.MethodsSignature) signature).methods;
            Class ownerClass = lookup.getOwnerClass();
            Iterable<Method> methodIterable = (Iterable) methods;
            ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(methodIterable, 10));

            for (Method method : methodIterable) {
                names.add(method.getName());
            }

            return new CallerImpl(ownerClass, names, CallerImpl.CallMode.POSITIONAL_CALL, CallerImpl.CallSource.JAVA, methods);
        } else {
            // Any other signature type reports a missing when-branch and yields null.
            NoWhenBranchFailures.report();
            return null;
        }

        Caller caller;
        // A resolved member that is neither a Constructor nor a Method, null included, ends in
        // InternalStateError.
        if (member instanceof Constructor) {
            caller = callable.createConstructorCaller((Constructor) member, callable.getDescriptor(), false);
        } else if (member instanceof Method) {
            Method method = (Method) member;
            // Static methods annotated JVM_STATIC get a static caller, bound or not depending on
            // isBound, while other static methods use createStaticMethodCaller.
            if (Modifier.isStatic(method.getModifiers())) {
                AnnotationContainer annotations = callable.getDescriptor().getAnnotations();
                if (annotations.findAnnotation(KotlinAnnotations.JVM_STATIC) != null) {
                    if (callable.isBound()) {
                        caller = (new Caller.MethodCaller.StaticBoundCaller(method, false, 4));
                    } else {
                        caller = (new Caller.MethodCaller.StaticCaller(method, true, 4));
                    }
                } else {
                    caller = callable.createStaticMethodCaller(method);
                }
            } else if (callable.isBound()) {
                // A bound instance call unboxes the bound receiver against the descriptor before
                // storing it.
                caller = (new Caller.MethodCaller.BoundInstanceCaller(method, InlineClassHelper.unboxValue(callable.boundReceiver, callable.getDescriptor())));
            } else {
                caller = (new Caller.MethodCaller.InstanceCaller(method, false, 6));
            }
        } else {
            throw new InternalStateError("Could not compute caller for function: " + callable.getDescriptor() + " (member = " + member + ")");
        }

        return InlineClassHelper.wrapIfInline(callable.getDescriptor(), caller, false);
    }

}
