/*
 * Abstract base for property references that resolve their reflected form through the reflection
 * factory. The getter is taken from that reflected property, and calling the reference as a
 * function reads the property from the given object.
 */
package unnamed;

public abstract class ReflectedPropertyAdapter extends PropertyReferenceBase
            implements ReadableProperty {
        public ReflectedPropertyAdapter() {}

        @Override
        public final ReflectCallable computeReflected() {
            return Reflection.factory.reflectProperty(this);
        }

        @Override
        public final ReadableProperty.Getter getGetter() {
            return ((ReadableProperty)this.getReflected()).getGetter();
        }

        @Override
        public final Object invoke(Object object) {
            // Makes calling this as a function the same as reading the property on the given
            // receiver.
            return this.get(object);
        }

        public ReflectedPropertyAdapter(Object receiver, Class owner, String name, String signature, int flags) {
            super(receiver, owner, name, signature, flags);
        }
    }
