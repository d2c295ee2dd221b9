package unnamed;

import kotlin.jvm.functions.Function1;
public final class ExpressionAction implements Function1 {

    public ExpressionAction(String parameterType, String returnType) {
        this.parameterType = parameterType;
        this.returnType = returnType;
    }

    @Override
    public final Object invoke(Object parameter) {

        FunctionRegistry.MethodScope.MethodBuilder builder = 
            (FunctionRegistry.MethodScope.MethodBuilder)parameter;

        builder.addParameter(parameterType, new JavaTypeQualifiers[]{QualifierPresets.NOT_NULL});

        builder.setReturnTypeAnnotated(returnType, new JavaTypeQualifiers[]{ QualifierPresets.DEFAULT, QualifierPresets.NOT_NULL });

        return UnitValue.instance;
    }

    public final String parameterType;

    public final String returnType;
}
