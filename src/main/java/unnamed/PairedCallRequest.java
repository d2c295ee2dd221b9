package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Declares a method whose return type is named by primaryKey and which takes primaryKey and
 * secondaryKey parameters. Every qualifier slot gets the NOT_NULL preset.
 */
public final class PairedCallRequest implements Function1 {
    public final String primaryKey;
    public final String secondaryKey;

    public PairedCallRequest(String primaryKey, String secondaryKey) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final Object invoke(Object obj) {
        SignatureBuilder.ClassBuilder.MethodBuilder methodBuilder = (SignatureBuilder.ClassBuilder.MethodBuilder) obj;
        JavaTypeQualifiers[] returnQualifiers = new JavaTypeQualifiers[1];
        // The secondary parameter has three qualifier slots; the primary parameter and the return
        // type have one each.
        JavaTypeQualifiers[] secondaryQualifiers = new JavaTypeQualifiers[3];
        JavaTypeQualifiers[] primaryQualifiers = new JavaTypeQualifiers[1];
        JavaTypeQualifiers qualifiers = QualifierPresets.NOT_NULL;
        primaryQualifiers[0] = qualifiers;
        secondaryQualifiers[0] = qualifiers;
        secondaryQualifiers[1] = qualifiers;
        secondaryQualifiers[2] = qualifiers;
        String primaryKey = this.primaryKey;
        methodBuilder.addParameter(primaryKey, primaryQualifiers);
        returnQualifiers[0] = qualifiers;
        methodBuilder.addParameter(this.secondaryKey, secondaryQualifiers);
        // The return type reuses primaryKey rather than declaring its own.
        methodBuilder.setReturnTypeAnnotated(primaryKey, returnQualifiers);
        return UnitValue.instance;
    }
}
