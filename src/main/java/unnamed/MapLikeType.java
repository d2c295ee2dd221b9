/*
 * Type descriptor for a class with a key type (q) and a value type (r), built on
 * ClassSerializerBase. Each with-style method returns a new MapLikeType, or this when the
 * component is the same object; no method reassigns a field. Copies re-pass h, o, m, n, j, k and l
 * in the constructor's parameter order. C1 merges another type's key and value into the result of
 * the base merge.
 */
package unnamed;

public class MapLikeType extends ClassSerializerBase
{
    public final cx8 q;
    public final cx8 r;

    public MapLikeType(Class<?> cls, TypeAnnotations typeAnnotations, cx8 superType, cx8[] superInterfaces, cx8 keyType, cx8 valueType, Object valueHandler, Object typeHandler, boolean asStatic) {
        // The XOR is symmetric, so swapping key and value gives the same combined value, e.g. 6 ^
        // 3 and 3 ^ 6 both give 5.
        super(cls, typeAnnotations, superType, superInterfaces, keyType.i ^ valueType.i, valueHandler, typeHandler, asStatic);

        q = keyType;
        r = valueType;
    }

    @Override
    public cx8 A1(Object handler)
    {
        // The handler goes to the value type through its E1, and the key type is kept as is.
        return I1_2(handler);
    }

    @Override
    public cx8 B1(Deserializer deserializer)
    {
        // The deserializer goes to the value type through its F1, and the key type is unchanged.
        return J1_2(deserializer);
    }

    // Merges the handlers of the other type into the key and value types
    @Override
    public final cx8 C1(cx8 other)
    {
        cx8 result = super.C1(other);
        cx8 otherKeyType = other.h1();
        // The key merge applies only when the base merge still returned a MapLikeType, because K1
        // exists only here. The value merge uses z1, which any cx8 has.
        if ((result instanceof MapLikeType) && otherKeyType != null)
        {
            cx8 keyType = q;
            cx8 mergedKeyType = keyType.C1(otherKeyType);
            // This is an identity check: when C1 hands back the same key object, no copy is made.
            if (mergedKeyType != keyType) {
                result = ((MapLikeType) result).K1(mergedKeyType);
            }
        }

        cx8 otherValueType = other.d1();
        if (otherValueType != null)
        {
            cx8 valueType = r;
            cx8 mergedValueType = valueType.C1(otherValueType);
            if (mergedValueType != valueType) {
                return result.z1(mergedValueType);
            }
        }
        return result;
    }

    @Override
    public cx8 E1(Object handler)
    {
        return N1_2(handler);
    }

    @Override
    public cx8 F1(Object handler)
    {
        return O1_2(handler);
    }

    @Override
    public final String H1()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.h.getName());
        // Type arguments are appended only when the class declares exactly two type parameters,
        // giving name<key,value> from each component's X0. With zero or three parameters, only the
        // name is appended.
        if ((q != null) && (this.h.getTypeParameters().length == 2))
        {
            builder.append('<');
            builder.append(q.X0());
            builder.append(',');
            builder.append(r.X0());
            builder.append('>');
        }
        return builder.toString();
    }

    public MapLikeType I1_2(Object handler)
    {
        cx8 valueType = r.E1(handler);
        return new MapLikeType(this.h, this.o, this.m, this.n, q, valueType, this.j, this.k, this.l);
    }

    public MapLikeType J1_2(Deserializer deserializer)
    {
        cx8 valueType = r.F1(deserializer);
        return new MapLikeType(this.h, this.o, this.m, this.n, q, valueType, this.j, this.k, this.l);
    }

    public MapLikeType K1(cx8 keyType)
    {
        // Returning this for an identical key lets C1's identity check skip needless copies.
        if (keyType == q) {
            return this;
        }
        return new MapLikeType(this.h, this.o, this.m, this.n, keyType, r, this.j, this.k, this.l);
    }

    public MapLikeType L1(KeyValueHandler keyValueHandler)
    {
        // Unlike A1 and B1, the handler is applied to the key type through its F1.
        cx8 keyType = q.F1(keyValueHandler);
        return new MapLikeType(this.h, this.o, this.m, this.n, keyType, r, this.j, this.k, this.l);
    }

    @Override
    public MapLikeType D1()
    {
        // An instance whose static flag is already set is returned unchanged. Otherwise the value
        // type is made static as well and the flag becomes true.
        if (this.l) {
            return this;
        }
        cx8 valueType = r.D1();
        return new MapLikeType(this.h, this.o, this.m, this.n, q, valueType, this.j, this.k, true);
    }

    public MapLikeType N1_2(Object handler)
    {
        // The handler fills the typeHandler slot, and the valueHandler slot keeps j.
        return new MapLikeType(this.h, this.o, this.m, this.n, q, r, this.j, handler, this.l);
    }

    public MapLikeType O1_2(Object handler)
    {
        // The handler fills the valueHandler slot, and the typeHandler slot keeps k.
        return new MapLikeType(this.h, this.o, this.m, this.n, q, r, handler, this.k, this.l);
    }

    @Override
    public final cx8 d1()
    {
        return r;
    }

    @Override
    public final StringBuilder e1(StringBuilder builder)
    {
        ClassSerializerBase.G1(this.h, builder, true);
        return builder;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // The classes must match exactly, so a subclass instance never equals a plain MapLikeType.
        if (other.getClass() != getClass()) {
            return false;
        }
        MapLikeType otherType = (MapLikeType) other;
        // The raw classes are compared by identity. The handler arguments and the static flag take
        // no part in equality.
        return (this.h == otherType.h) && (q.equals(otherType.q)) && (r.equals(otherType.r));
    }

    @Override
    public final StringBuilder f1(StringBuilder builder)
    {
        // The key's and value's f1 text are written back to back with no separator, then closed
        // with ">;".
        ClassSerializerBase.G1(this.h, builder, false);
        builder.append('<');
        q.f1(builder);
        r.f1(builder);
        builder.append(">;");
        return builder;
    }

    @Override
    public final cx8 h1()
    {
        return q;
    }

    @Override
    public final boolean m1()
    {
        // The result is true if the base or either component reports true.
        return (super.m1()) || (r.m1()) || (q.m1());
    }

    @Override
    public final boolean r1()
    {
        return true;
    }

    @Override
    public String toString()
    {
        // The output has the form "[map-like type; class java.util.HashMap, K -> V]", with K and V
        // being the components' toString.
        return String.format("[map-like type; class %s, %s -> %s]", new Object[] { this.h.getName(), q, r });
    }

    @Override
    public final boolean u1()
    {
        return true;
    }

    @Override
    public cx8 y1(Class<?> cls, TypeAnnotations typeAnnotations, cx8 superType, cx8[] superInterfaces)
    {
        // The class, annotations and supertypes are swapped, while the key, value, handlers and
        // static flag carry over.
        return new MapLikeType(cls, typeAnnotations, superType, superInterfaces, q, r, this.j, this.k, this.l);
    }

    @Override
    public cx8 z1(cx8 valueType)
    {
        // An identical value object returns this, which C1 relies on to avoid copies.
        if (r == valueType) {
            return this;
        }
        return new MapLikeType(this.h, this.o, this.m, this.n, q, valueType, this.j, this.k, this.l);
    }
}
