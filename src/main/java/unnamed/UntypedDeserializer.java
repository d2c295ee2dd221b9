/*
 * Builds tree nodes from a parser's token stream. The outer deserializer picks a node kind from
 * the current token, while the nested ObjectDeserializer and ArrayDeserializer accept only object
 * or array input and can also fill a node the caller supplies. All three rely on BaseDeserializer
 * helpers such as fillContainer and deserializeObject, and each call starts with a fresh
 * ValueBuffer. A null value maps to m2c.a, while an absent value maps to Java null.
 */
package unnamed;

import java.io.IOException;

public final class UntypedDeserializer extends BaseDeserializer {
    /**
     * Shared default instance registered for e29.class with a null Boolean flag, unlike the nested
     * defaults, which pass TRUE.
     */
    public static final UntypedDeserializer DEFAULT = new UntypedDeserializer(e29.class, null);

    public UntypedDeserializer(Class cls, Boolean bool) {
        super(cls, bool);
    }

    @Override
    public Object deserialize(JsonParser2 jp, DeserializationContext2 ctx) throws IOException, ProcessingException {
        ValueBuffer buffer = new ValueBuffer();
        NodeFactory nodeFactory = ctx.config.nodeFactory;
        // Token ids: 1 starts an object, 2 ends an object, 3 starts an array, 5 is a field name.
        int t = jp.getCurrentTokenId();
        // Start tokens create the matching container, a c6c for an object or an xu0 for an array,
        // and hand it to fillContainer along with the buffer.
        if (t == 1) {
            c6c n = new c6c(nodeFactory);
            fillContainer(jp, ctx, nodeFactory, buffer, n);
            return n;
        } else if (t == 2) {
            c6c n2 = new c6c(nodeFactory);
            return n2;
        } else if (t == 3) {
            xu0 n3 = new xu0(nodeFactory);
            fillContainer(jp, ctx, nodeFactory, buffer, n3);
            return n3;
        } else if (t != 5) {
            return deserializeAny(jp, ctx);
        } else {
            return deserializeObject(jp, ctx, nodeFactory, buffer);
        }
    }

    @Override
    public Object getNullValue(DeserializationContext2 deserializationContext2) throws MappingException {
        // The node factory is dereferenced, so a missing factory throws NullPointerException
        // before the static m2c.a is returned.
        deserializationContext2.config.nodeFactory.getClass();
        return m2c.a;
    }

    @Override
    public Object getAbsentValue(DeserializationContext2 deserializationContext2) {
        return null;
    }

    public static final class ObjectDeserializer extends BaseDeserializer {
        public static final ObjectDeserializer DEFAULT = new ObjectDeserializer(c6c.class, Boolean.TRUE);

        public ObjectDeserializer(Class cls, Boolean bool) {
            super(cls, bool);
        }

        @Override
        public final Object deserialize(JsonParser2 jp, DeserializationContext2 ctx) throws IOException, ProcessingException {
            c6c n;
            NodeFactory nodeFactory = ctx.config.nodeFactory;
            // Three tokens are accepted. A start-object token fills a new c6c, a field-name token
            // goes on through deserializeObject, and an end-object token gives an empty c6c.
            // Anything else goes to handleUnexpectedToken.
            if (jp.isStartObject()) {
                nodeFactory.getClass();
                n = new c6c(nodeFactory);
                fillContainer(jp, ctx, nodeFactory, new ValueBuffer(), n);
            } else if (jp.hasToken(ReadStatus.FIELD_NAME)) {
                n = deserializeObject(jp, ctx, nodeFactory, new ValueBuffer());
            } else if (!jp.hasToken(ReadStatus.END_OBJECT)) {
                // This path never returns normally: either handleUnexpectedToken throws, or throw
                // null raises NullPointerException.
                ctx.handleUnexpectedToken(jp, c6c.class);
                throw null;
            } else {
                nodeFactory.getClass();
                n = new c6c(nodeFactory);
            }
            return n;
        }

        @Override
        public final Object deserialize(JsonParser2 p, DeserializationContext2 ctx, Object intoValue) throws IOException, ProcessingException {
            c6c into = (c6c) intoValue;
            // Only a start-object or field-name token is accepted. The caller's node then goes to
            // updateObject with a fresh buffer, and the result is cast back to c6c.
            if (!p.isStartObject() && !p.hasToken(ReadStatus.FIELD_NAME)) {
                ctx.handleUnexpectedToken(p, c6c.class);
                throw null;
            }
            return (c6c) updateObject(p, ctx, into, new ValueBuffer());
        }
    }

    public static final class ArrayDeserializer extends BaseDeserializer {
        public static final ArrayDeserializer DEFAULT = new ArrayDeserializer(xu0.class, Boolean.TRUE);

        public ArrayDeserializer(Class cls, Boolean bool) {
            super(cls, bool);
        }

        @Override
        public final Object deserialize(JsonParser2 jp, DeserializationContext2 ctx) throws IOException, ProcessingException {
            // Only a start-array token is accepted, and the new xu0 is filled by fillContainer
            // before it is returned.
            if (jp.isStartArray()) {
                NodeFactory nodeFactory = ctx.config.nodeFactory;
                nodeFactory.getClass();
                xu0 arrayNode = new xu0(nodeFactory);
                fillContainer(jp, ctx, nodeFactory, new ValueBuffer(), arrayNode);
                return arrayNode;
            }
            ctx.handleUnexpectedToken(jp, xu0.class);
            throw null;
        }

        @Override
        public final Object deserialize(JsonParser2 p, DeserializationContext2 ctx, Object intoValue) throws IOException, ProcessingException {
            xu0 a = (xu0) intoValue;
            // The caller's xu0 is filled in place, and that same instance is returned.
            if (p.isStartArray()) {
                fillContainer(p, ctx, ctx.config.nodeFactory, new ValueBuffer(), a);
                return a;
            }
            ctx.handleUnexpectedToken(p, xu0.class);
            throw null;
        }
    }
}
