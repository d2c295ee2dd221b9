/*
 * Deferred loader for a property's constant value. When invoked, it resolves the reader's
 * containing declaration to a container. It then asks the context's constant loader for the
 * constant of the stored property proto, using the member's return type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KotlinTypeResolver implements Function0 {
    public final MemberReader reader;
    public final PropertyProto proto;
    public final CallableMember member;

    public KotlinTypeResolver(MemberReader reader, PropertyProto proto, CallableMember member) {
        this.reader = reader;
        this.proto = proto;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        MemberReader reader = this.reader;
        DecodingContext context = reader.context;
        Descriptor container = reader.resolveContainer(context.containingDeclaration);
        container.getClass();
        ConstantLoader loader = context.components.constantLoader;
        AbstractKotlinType returnType = this.member.getReturnType();
        returnType.getClass();
        return (ConstantValue) loader.loadConstant(container, this.proto, returnType);
    }
}
