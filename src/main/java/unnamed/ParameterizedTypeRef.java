/*
 * Describes a class type that carries one contained element type, plus value and type handlers and
 * a static-typing flag. Every with*, copyWith* and specialize method is copy-on-write and changes
 * no field in place. Most of them return this when the requested handler or type is already
 * present; otherwise they build a new instance through the full constructor. Several overrides act
 * on the element type rather than on this instance, and getSuperType, getValueType and
 * getResolvedType all return that element type.
 */
package unnamed;

import java.util.Objects;

public final class ParameterizedTypeRef extends ClassKey {
    public final JavaType _elementType;
    public final JavaType _bindings;

    public ParameterizedTypeRef(Class<?> stat, TypeAnnotations typeAnnotations, JavaType javaType, JavaType[] javaTypeArray, JavaType elementType, JavaType bindings, Object valueHandler, Object typeHandler, boolean asStatic) {
        // The value passed to the base class is the element type's hash code, or 0 when the
        // element is null. It depends only on data that equals also compares.
        super(stat, typeAnnotations, javaType, javaTypeArray, Objects.hashCode(elementType), valueHandler, typeHandler, asStatic);
        this._elementType = elementType;
        // A null bindings argument makes the instance refer to itself, so _bindings is never null
        // after construction.
        this._bindings = bindings == null ? this : bindings;
    }

    @Override
    public final JavaType withValueHandler(Object object) {
        // Both the comparison and the change target the element type: the handler is checked
        // against the element's typeHandler and installed through the element's
        // withContentHandler. This instance keeps its own handlers.
        JavaType javaType = this._elementType;
        if (object == javaType.typeHandler) {
            return this;
        }
        JavaType contentType = javaType.withContentHandler(object);
        Object typeHandler = this.typeHandler;
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        return new ParameterizedTypeRef(this.rawClass, this.typeAnnotations, this.superType, this.interfaces, contentType, this._bindings, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final JavaType withContentHandler(Object object) {
        // Replaces this instance's typeHandler and leaves the element type and valueHandler
        // untouched. The identity check avoids allocating when the same handler is passed again.
        if (object == this.typeHandler) {
            return this;
        }
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        return new ParameterizedTypeRef(this.rawClass, this.typeAnnotations, this.superType, this.interfaces, this._elementType, this._bindings, valueHandler, object, asStatic);
    }

    @Override
    public final JavaType withKeyHandler(Object object) {
        // Replaces only this instance's valueHandler; the element type and typeHandler carry over.
        if (object == this.valueHandler) {
            return this;
        }
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ParameterizedTypeRef(this.rawClass, this.typeAnnotations, this.superType, this.interfaces, this._elementType, this._bindings, object, typeHandler, asStatic);
    }

    @Override
    public final String getClassName() {
        StringBuilder stringBuilder = new StringBuilder();
        Class<?> rawClass = this.rawClass;
        stringBuilder.append(rawClass.getName());
        JavaType javaType = this._elementType;
        // The element's schema name is appended only when the raw class declares exactly one type
        // parameter. With zero parameters, or two or more, or with a null element, the plain class
        // name is returned.
        if (javaType != null && rawClass.getTypeParameters().length == 1) {
            stringBuilder.append('<');
            stringBuilder.append(javaType.getSchemaName());
            stringBuilder.append('>');
        }
        return stringBuilder.toString();
    }

    @Override
    public final JavaType getResolvedType() {
        return this._elementType;
    }

    @Override
    public final ClassKey copyWithTypeHandler(Object object) {
        // Gives the same result as withContentHandler, typed as ClassKey.
        if (object == this.typeHandler) {
            return this;
        }
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        return new ParameterizedTypeRef(this.rawClass, this.typeAnnotations, this.superType, this.interfaces, this._elementType, this._bindings, valueHandler, object, asStatic);
    }

    @Override
    public final ClassKey copyWithValueHandler(Object object) {
        // Gives the same result as withKeyHandler, typed as ClassKey.
        if (object == this.valueHandler) {
            return this;
        }
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ParameterizedTypeRef(this.rawClass, this.typeAnnotations, this.superType, this.interfaces, this._elementType, this._bindings, object, typeHandler, asStatic);
    }

    @Override
    public final ParameterizedTypeRef withTypeHandler(Deserializer deserializer) {
        JavaType javaType = this._elementType;
        // The deserializer is compared with the element's valueHandler and applied through the
        // element's withKeyHandler, so only the element type changes.
        if (deserializer == javaType.valueHandler) {
            return this;
        }
        JavaType keyType = javaType.withKeyHandler(deserializer);
        Object typeHandler = this.typeHandler;
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        return new ParameterizedTypeRef(this.rawClass, this.typeAnnotations, this.superType, this.interfaces, keyType, this._bindings, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ParameterizedTypeRef withStaticTyping() {
        // The flag is never cleared here. Turning it on also makes the element type static, so
        // both levels agree.
        if (this.asStatic) {
            return this;
        }
        JavaType javaType = this._elementType.withStaticTyping();
        Object typeHandler = this.typeHandler;
        Object valueHandler = this.valueHandler;
        return new ParameterizedTypeRef(this.rawClass, this.typeAnnotations, this.superType, this.interfaces, javaType, this._bindings, valueHandler, typeHandler, true);
    }

    @Override
    public final boolean hasResolvedType() {
        // Always true, because the element type is treated as the resolved type.
        return true;
    }

    @Override
    public final JavaType getValueType() {
        return this._elementType;
    }

    @Override
    public final StringBuilder appendErasedSignature(StringBuilder stringBuilder) {
        // The erased form is the raw class descriptor alone, without the element type.
        ClassSerializerBase.appendClassDescriptor(this.rawClass, stringBuilder, true);
        return stringBuilder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // An exact class match, rather than instanceof, keeps subclasses unequal. Handlers,
        // bindings, super type and interfaces take no part in equality, so instances that differ
        // only in handlers are equal.
        if (object.getClass() != ParameterizedTypeRef.class) {
            return false;
        }
        ParameterizedTypeRef parameterizedTypeRef = (ParameterizedTypeRef)object;
        if (parameterizedTypeRef.rawClass != this.rawClass) {
            return false;
        }
        return this._elementType.equals(parameterizedTypeRef._elementType);
    }

    @Override
    public final StringBuilder appendGenericSignature(StringBuilder stringBuilder) {
        ClassSerializerBase.appendClassDescriptor(this.rawClass, stringBuilder, false);
        // The generic form nests the element's own generic signature between angle brackets and
        // ends with '>;'.
        stringBuilder.append('<');
        stringBuilder = this._elementType.appendGenericSignature(stringBuilder);
        stringBuilder.append(">;");
        return stringBuilder;
    }

    @Override
    public final JavaType getSuperType() {
        return this._elementType;
    }

    @Override
    public final String toString() {
        // Unlike getClassName, this always shows the element, using its toString, whatever the raw
        // class's type parameter count.
        StringBuilder stringBuilder = new StringBuilder(40);
        stringBuilder.append("[reference type, class ");
        stringBuilder.append(this.getClassName());
        stringBuilder.append('<');
        stringBuilder.append(this._elementType);
        stringBuilder.append(">]");
        return stringBuilder.toString();
    }

    @Override
    public final JavaType specialize(Class<?> stat, TypeAnnotations typeAnnotations, JavaType javaType, JavaType[] javaTypeArray) {
        // The raw class, super type and interfaces are replaced. The element type, bindings,
        // handlers and static flag carry over.
        Object typeHandler = this.typeHandler;
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        // the passed annotations are ignored; this instance's own are kept
        return new ParameterizedTypeRef(stat, this.typeAnnotations, javaType, javaTypeArray, this._elementType, this._bindings, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final JavaType withSuperType(JavaType javaType) {
        // This replaces the element type and keeps superType, consistent with getSuperType
        // returning the element. The check is by reference, so an equal but distinct type still
        // produces a new instance.
        if (this._elementType == javaType) {
            return this;
        }
        Object typeHandler = this.typeHandler;
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        return new ParameterizedTypeRef(this.rawClass, this.typeAnnotations, this.superType, this.interfaces, javaType, this._bindings, valueHandler, typeHandler, asStatic);
    }
}
