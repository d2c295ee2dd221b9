package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import kotlin.jvm.functions.Function0;

/**
 * Uses the caller's declared return type whenever the suspend-continuation shape is not matched.
 */
public final class ReturnTypeResolver implements Function0 {
    
    public final ClassDescriptor callable;

    public ReturnTypeResolver(ClassDescriptor callable) {
        this.callable = callable;
    }

    @Override
    public final Object invoke() {
        Type type = null;
        ClassDescriptor callable;
        callable = this.callable;

        // A suspend function's real return type is the lower bound of its trailing continuation parameter's type argument.
        if (callable.isSuspend()) {
            Object continuationType;
            // Only a last parameter whose raw type is Continuation counts. No parameters, or any
            // other type, falls back to the declared type.
            continuationType = ByteUtils.lastOrNull(callable.getCaller().getParameterTypes());
            
            ParameterizedType parameterizedType;
            parameterizedType = continuationType instanceof ParameterizedType ? (ParameterizedType) continuationType : null;

            Object rawType;
            rawType = parameterizedType != null ? parameterizedType.getRawType() : null;
            if (Intrinsics.areEqual(rawType, Continuation.class)) {
                Type[] typeArguments;
                Object lastTypeArgument;
                WildcardType wildcardType;
                
                typeArguments = parameterizedType.getActualTypeArguments();
                typeArguments.getClass();

                lastTypeArgument = ArrayUtils.last(typeArguments);

                wildcardType = lastTypeArgument instanceof WildcardType ? (WildcardType) lastTypeArgument : null;

                Type[] lowerBounds;
                lowerBounds = wildcardType != null ? wildcardType.getLowerBounds() : null;

                // With no wildcard or no lower bound, type stays null and the declared return type
                // is used. For example, Continuation<? super String> yields String.
                type = lowerBounds != null ? ArrayUtils.first(lowerBounds) : null;
            }
        }

        return type == null ? callable.getCaller().getReturnType() : type;
    }
}
