/*
 * Describes a function as a callable member. It exposes modifier flags (infix, inline, operator,
 * suspend, tailrec, external, hidden) and links to the original and initial descriptors. It can
 * substitute types into a new descriptor and offers a Builder for making altered copies through
 * chained setters.
 */
package unnamed;

import java.util.List;

public interface FunctionDescriptor
        extends CallableMember {
    /**
     * Returns a Builder whose setters each return a builder, so calls can be chained before build
     * is called.
     */
    FunctionDescriptor.Builder<? extends FunctionDescriptor> newCopyBuilder();

    FunctionDescriptor original();

    FunctionDescriptor substitute(TypeSubstitution substitution);

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    FunctionDescriptor initialDescriptor();

    boolean isTailrec();

    boolean isExternal();

    boolean isHidden();

    /**
     * Generic over the descriptor type D that build returns. Some setters return the raw Builder
     * type (setSignatureChange, setSubstitution, setAnnotations and setDropOriginal), so a chain
     * that passes through one of them loses D.
     */
    interface Builder<D extends FunctionDescriptor> {
        FunctionDescriptor.Builder<D> setValueParameters(List<ValueParameterDescriptor> parameters);

        FunctionDescriptor.Builder<D> setDispatchReceiverParameter(DispatchReceiver receiver);

        /**
         * Ends a setter chain and yields the descriptor as type D.
         */
        D build();

        FunctionDescriptor.Builder<D> setOwner(DeclarationOwner owner);

        FunctionDescriptor.Builder<D> setVisibility(Visibility visibility);

        FunctionDescriptor.Builder<D> setKind();

        FunctionDescriptor.Builder setSignatureChange();

        FunctionDescriptor.Builder<D> setModality(Modality modality);

        FunctionDescriptor.Builder setSubstitution();

        FunctionDescriptor.Builder<D> setCopyOverrides();

        FunctionDescriptor.Builder<D> setName(Name name);

        FunctionDescriptor.Builder setAnnotations(Annotations annotations);

        FunctionDescriptor.Builder<D> setCopyFrom(CallableMember.Origin origin);

        FunctionDescriptor.Builder<D> setPreserveSourceElement();

        FunctionDescriptor.Builder setDropOriginal();

        FunctionDescriptor.Builder<D> setExtensionReceiverParameter(ExtensionReceiver receiver);

        FunctionDescriptor.Builder<D> setReturnType(AbstractKotlinType type);

        FunctionDescriptor.Builder<D> setSource(TreeElement source);

        FunctionDescriptor.Builder<D> setSignature();
    }
}
