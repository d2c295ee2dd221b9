/*
 * Works out the Java Type of a reflected parameter. An inherited instance receiver of a fake
 * override resolves to the Java class of the owning declaration. Any other parameter takes its
 * type from the callable's caller: either a slice of the caller's parameter types over the
 * argument range for this index, or the mapped parameter classes. When this yields several types,
 * they are combined into a CompoundType.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ReceiverTypeResolver implements Function0 {

    public final ReflectParameter caller;

    public ReceiverTypeResolver(ReflectParameter caller) {
        this.caller = caller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReflectParameter caller = this.caller;
        ParamDescriptor member = caller.descriptor();
        int index = caller.index;
        ReflectCallable<?> field = caller.callable;
        // All three conditions must hold: the parameter is a receiver, it is the callable's
        // instance receiver, and the callable is a fake override. If no Java class can be found,
        // ErrorMessages reports the parameter.
        if (member instanceof ReceiverParamDescriptor
                && Intrinsics.areEqual(KotlinAnnotations.instanceReceiver(field.descriptor()), member)
                && field.descriptor().getKind() == TypedFactory.Kind.FAKE_OVERRIDE) {
            DeclarationOwner owner = field.descriptor().containingDeclaration();
            Class j = KotlinAnnotations.toJavaClass((ClassDescriptor2) owner);
            if (j != null) {
                return j;
            }
            ErrorMessages.throwWithMessage(member, "Cannot determine receiver Java type of inherited declaration: ");
            return null;
        }
        MemberCallable memberCaller = field.caller();
        if (memberCaller instanceof CallerBuilder) {
            List list;
            if (field.isBound()) {
                CallerBuilder builder = (CallerBuilder) memberCaller;
                IntLimits range = builder.argumentRange(index + 1);
                // Bound callers skip the arguments of the receiver.
                int offset = builder.argumentRange(0).last + 1;
                // Worked example: a receiver range of 0..0 gives offset 1, so an argument range of
                // 1..2 becomes the slice 0..1 of the delegate's parameter types.
                list = CollectionsKt.slice(builder.delegate.parameterTypes(), new rm8(range.first - offset, range.last - offset, 1));
            } else {
                CallerBuilder builder = (CallerBuilder) memberCaller;
                rm8 range = builder.argumentRange(index);
                list = CollectionsKt.slice(builder.delegate.parameterTypes(), range);
            }
            Type[] typeArray = (Type[]) ((Collection) list).toArray(new Type[0]);
            Type[] typeArr = Arrays.copyOf(typeArray, typeArray.length);
            int length = typeArr.length;
            // Zero types throw ReflectionError, exactly one type is returned as is, and two or
            // more are wrapped in a CompoundType; the Mapped branch below follows the same rule.
            if (length == 0) {
                throw new ReflectionError("Expected at least 1 type for compound type");
            }
            if (length != 1) {
                return new ReflectParameter.CompoundType(typeArr);
            }
            return (Type) ArrayUtils.single(typeArr);
        }
        if (memberCaller instanceof CallerBuilder.Mapped) {
            Class[] classes = (Class[]) ((Collection) ((CallerBuilder.Mapped) memberCaller).parameterClasses.get(index)).toArray(new Class[0]);
            Type[] typeArray2 = Arrays.copyOf(classes, classes.length);
            int length = typeArray2.length;
            if (length == 0) {
                throw new ReflectionError("Expected at least 1 type for compound type");
            }
            if (length != 1) {
                return new ReflectParameter.CompoundType(typeArray2);
            }
            return (Type) ArrayUtils.single(typeArray2);
        }
        // Any other caller kind maps the index directly to one entry of its parameter types.
        return (Type) memberCaller.parameterTypes().get(index);
    }
}
