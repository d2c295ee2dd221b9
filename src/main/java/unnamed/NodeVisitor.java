package unnamed;

/**
 * Has one visit overload per node kind, each taking a data argument and returning a result. The
 * overload that runs is chosen by the node's static type. Only the FunctionDescriptor overload
 * uses the R and D type parameters; all the others take and return Object.
 */
public interface NodeVisitor<R, D> {
    R visit(FunctionDescriptor functionDescriptor, D data);

    Object visit(ModuleNode moduleNode, Object data);

    Object visit(ClassNode classNode, Object data);

    Object visit(FunctionNode functionNode, Object data);

    Object visit(ValueParameterCopy valueParameterCopy, Object data);

    Object visit(PropertyNode propertyNode, Object data);

    Object visit(PackageFragment packageFragment, Object data);

    Object visit(TypeParameterNode typeParameterNode, Object data);

    Object visit(TypeNode typeNode, Object data);

    Object visit(SizeConstraintProvider sizeConstraintProvider, Object data);

    Object visit(AnnotationNode annotationNode, Object data);

    Object visit(ExpressionNode expressionNode, Object data);

    Object visit(ParameterNode parameterNode, Object data);
}
