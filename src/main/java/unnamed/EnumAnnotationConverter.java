/*
 * Maps an enum constant to the value of the Alias annotation on its declared field, or to null
 * when that field has no such annotation.
 */
package unnamed;

public final class EnumAnnotationConverter implements ValueConverter {
    public static void failWithMessage(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).append('.').toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public Object convert(Object obj) {
        Enum enumValue = (Enum) obj;
        try {
            Alias annotation = enumValue.getClass().getField(enumValue.name()).getAnnotation(Alias.class);
            if (annotation != null) {
                return annotation.value();
            }
            return null;
        } catch (Exception e) {
            return enumValue.toString();
        }
    }
}
