/*
 * Bean property description built around one annotated member, a full name, metadata and an
 * inclusion value. Each query recomputes its answer from the runtime kind of that member:
 * accessor, field, or a method with zero or one parameter. Nothing is cached.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class ObjectPropertyDefinition extends AbstractBeanProperty {
    public static final int DEFAULT_INDEX = 0;
    public final PropertyMeta _metadata;
    public final AnnotatedMemberBase _member;
    public final PropertyFullName _name;
    public final Inclusion.Value _propName;
    public final TypeHandlers _propertyHandler;

    public ObjectPropertyDefinition(TypeHandlers typeHandlers, AnnotatedMemberBase annotatedMemberBase, PropertyFullName fullName, PropertyMeta metadata, Inclusion.Value inclusion) {
        this._propertyHandler = typeHandlers;
        this._member = annotatedMemberBase;
        this._name = fullName;
        // A null metadata is replaced by PropertyMeta.DEFAULT, so getMetadata never returns null.
        this._metadata = metadata == null ? PropertyMeta.DEFAULT : metadata;
        // _propName holds the inclusion value that getInclusion returns, not a name.
        this._propName = inclusion;
    }

    @Override
    public final Iterator<AnnotatedAccessor> getAdditionalAnnotations() {
        AnnotatedAccessor getter = getGetter();
        // Gives a one-element iterator over the getter when there is one, and otherwise the
        // library's shared iterator constant.
        return getter == null ? (Iterator<AnnotatedAccessor>) com.fasterxml.jackson.databind.util.a.c : Collections.singleton(getter).iterator();
    }

    @Override
    public final ResolvedType getConstructorParameter() {
        AbstractCodec annotatedMemberBase = this._member;
        // With no member, the result is TypeFactory.unknownType() rather than null.
        return annotatedMemberBase == null ? TypeFactory.unknownType() : annotatedMemberBase.getDeclaredType();
    }

    @Override
    public final PropertyFullName getFullName() {
        return this._name;
    }

    @Override
    public final AnnotatedAccessor getGetter() {
        AnnotatedMemberBase annotatedMemberBase = this._member;
        if (annotatedMemberBase instanceof AnnotatedAccessor) {
            return (AnnotatedAccessor) annotatedMemberBase;
        }
        return null;
    }

    @Override
    public final PropertyMeta getMetadata() {
        return this._metadata;
    }

    @Override
    public final String getName() {
        // Only the simple part of the full name is returned.
        return this._name.simpleName;
    }

    @Override
    public final Inclusion.Value getInclusion() {
        return this._propName;
    }

    @Override
    public final PropertyFullName getInternalName() {
        // The handler and the member must both be present; otherwise the result is null, with no
        // fallback to _name.
        TypeHandlers propertyHandler = this._propertyHandler;
        if (propertyHandler != null) {
            AnnotatedMemberBase member = this._member;
            if (member != null) {
                return propertyHandler.findInternalName(member);
            }
        }
        return null;
    }

    @Override
    public final boolean hasRequiredMarker() {
        // Both required queries return false whatever _metadata holds.
        return false;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final AnnotatedFieldMember getField() {
        AnnotatedMemberBase member = this._member;
        if (member instanceof AnnotatedFieldMember) {
            return (AnnotatedFieldMember) member;
        }
        return null;
    }

    @Override
    public final boolean isExplicitlyIncluded() {
        return this._member instanceof AnnotatedAccessor;
    }

    @Override
    public final AnnotatedMethodMember getSetter() {
        AnnotatedMemberBase member = this._member;
        // Returns the member only when it is a method with no parameters; a one-parameter method
        // yields null here and is returned by getMutator instead.
        if ((member instanceof AnnotatedMethodMember) && ((AnnotatedMethodMember) member).getParameterTypes().length == 0) {
            return (AnnotatedMethodMember) this._member;
        }
        return null;
    }

    @Override
    public final Class<?> getRawType() {
        AbstractCodec member = this._member;
        // A missing member reports Object.class.
        return member == null ? Object.class : member.getRawClass();
    }

    @Override
    public final boolean hasExplicitName() {
        // True only when the member is a field; the name itself is never inspected.
        return this._member instanceof AnnotatedFieldMember;
    }

    @Override
    public final boolean hasFullName(PropertyFullName fullName) {
        // Compares the whole full name with equals, not only the simple name.
        return this._name.equals(fullName);
    }

    @Override
    public final boolean isView() {
        // True exactly when getMutator finds a one-parameter method.
        return getMutator() != null;
    }

    @Override
    public final AnnotatedMethodMember getMutator() {
        AnnotatedMemberBase member = this._member;
        if ((member instanceof AnnotatedMethodMember) && ((AnnotatedMethodMember) member).getParameterTypes().length == 1) {
            return (AnnotatedMethodMember) this._member;
        }
        return null;
    }
}
