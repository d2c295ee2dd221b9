/*
 * Builder callback that declares one method signature. It adds a tableName parameter with leading
 * qualifiers and another with trailing qualifiers, then a query parameter carrying four qualifier
 * sets. It sets the return type to tableName with return qualifiers. The calls run in this order,
 * which fixes parameter positions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StatementBinder implements Function1 {
    public final String tableName;
    public final String query;

    public StatementBinder(String tableName, String query) {
        this.tableName = tableName;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        SignatureSpec.ClassSpec.MethodBuilder methodBuilder = (SignatureSpec.ClassSpec.MethodBuilder) obj;
        methodBuilder.getClass();
        String str = this.tableName;
        methodBuilder.addParameter(str, NullabilityQualifiers.LEADING_QUALIFIERS);
        methodBuilder.addParameter(str, NullabilityQualifiers.TRAILING_QUALIFIERS);
        methodBuilder.addParameter(this.query, NullabilityQualifiers.LEADING_QUALIFIERS, NullabilityQualifiers.TRAILING_QUALIFIERS, NullabilityQualifiers.TRAILING_QUALIFIERS, NullabilityQualifiers.RETURN_QUALIFIERS);
        methodBuilder.setReturnTypeAnnotated(str, NullabilityQualifiers.RETURN_QUALIFIERS);
        return Unit.INSTANCE;
    }
}
