/*
 * Resolves the singleton instance behind a reflected class when asked. It returns null unless the
 * descriptor marks an object declaration, and otherwise reads a static field by reflection. Plain
 * objects and mapped companions use the class's own INSTANCE field. Other companions use the
 * enclosing class's field named after the companion.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

public final class KotlinObjectResolver implements Function0 {
    public final ReflectedClass.Data data;
    public final ReflectedClass reflectedClass;

    public KotlinObjectResolver(ReflectedClass.Data data, ReflectedClass reflectedClass) {
        this.data = data;
        this.reflectedClass = reflectedClass;
    }

    @Override
    public final Object invoke() {
        try {
            Class jClass = this.reflectedClass.javaClass;
            ClassDeclaration descriptor = this.data.getDescriptor();
            // Classes, interfaces and any kind other than OBJECT have no instance to read, so null
            // is returned without touching reflection.
            if (descriptor.getKind() != DeclarationKind.OBJECT) {
                return null;
            }
            Field declaredField;
            if (descriptor.isCompanion()) {
                // an unmapped companion is stored as a field of its enclosing class
                if (!CompanionMapping.isMapped(descriptor)) {
                    declaredField = jClass.getEnclosingClass().getDeclaredField(descriptor.getName().asString());
                } else {
                    declaredField = jClass.getDeclaredField("INSTANCE");
                }
            } else {
                declaredField = jClass.getDeclaredField("INSTANCE");
            }
            // A null receiver reads the static field. A missing field surfaces here as
            // NoSuchFieldException and goes to the catch below.
            return declaredField.get(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked reflection errors unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
