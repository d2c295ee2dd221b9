/*
 * Bean property implementation that passes key, type and member to its superclass with a null
 * third argument and default details, and also keeps an extra tag object.
 */
package unnamed;

public final class TaggedRequest extends BeanPropertyInfo.BeanPropertyImpl {
    public final Object tag;

    public TaggedRequest(PropertyKey propertyKey, ValueType valueType, AnnotatedMemberBase annotatedMemberBase, Object tag) {
        super(propertyKey, valueType, null, annotatedMemberBase, PropertyDetails.DEFAULT);
        this.tag = tag;
    }
}
