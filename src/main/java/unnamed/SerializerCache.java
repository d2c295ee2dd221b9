/*
 * Holds a small immutable cache from raw Class to serializer that grows by replacement: empty,
 * then one entry, then two, then an array of three to eight entries. A lookup compares classes by
 * identity. Adding never changes the receiver; it returns a new, larger cache, so callers must
 * keep the cache they get back. appendSerializer combines a resolver lookup with this growth and
 * returns both results together.
 */
package unnamed;

import java.util.Arrays;

public abstract class SerializerCache {

    public static final class TypeEntry {
        public final Class<?> type;
        public final ValueSerializer<Object> serializer;

        public TypeEntry(Class<?> cls, ValueSerializer<Object> valueSerializer) {
            this.type = cls;
            this.serializer = valueSerializer;
        }
    }

    public abstract ValueSerializer<Object> find(Class<?> cls);

    public abstract SerializerCache withAdded(Class<?> cls, ValueSerializer<Object> valueSerializer);

    /**
     * Resolves the serializer first, so a MappingException from the provider leaves the cache
     * unchanged. The new entry is keyed by the type's raw class, so two descriptors with the same
     * raw class share one key.
     */
    public final LookupResult appendSerializer(TypeDescriptor type, SerializerResolver provider, BeanPropertyInfo property) throws MappingException {
        ValueSerializer<Object> serializerFind = provider.findValueSerializer(type, property);
        // The receiver is unchanged; callers must store the returned cache. At eight entries the
        // serializer is still returned, but withAdded returns the same full cache without it.
        return new LookupResult(serializerFind, withAdded(type.rawClass, serializerFind));
    }

    public static final class EmptyCache extends SerializerCache {
        /**
         * Shared starting point for the chain; it holds no entries, and each lookup returns null.
         */
        public static final EmptyCache instance = new EmptyCache();

        @Override
        public final SerializerCache withAdded(Class<?> type, ValueSerializer<Object> serializer) {
            return new SingleEntryCache(this, type, serializer);
        }

        @Override
        public final ValueSerializer<Object> find(Class<?> cls) {
            return null;
        }
    }

    public static final class LookupResult {
        public final ValueSerializer<Object> serializer;
        /**
         * The cache to use for later lookups, which already includes this lookup's serializer
         * unless the cache was full.
         */
        public final SerializerCache map;

        public LookupResult(ValueSerializer<Object> valueSerializer, SerializerCache serializerCache) {
            this.serializer = valueSerializer;
            this.map = serializerCache;
        }
    }

    public static final class SingleEntryCache extends SerializerCache {
        public final Class<?> type;
        public final ValueSerializer<Object> serializer;

        public SingleEntryCache(SerializerCache serializerCache, Class<?> cls, ValueSerializer<Object> valueSerializer) {
            this.type = cls;
            this.serializer = valueSerializer;
        }

        @Override
        public final SerializerCache withAdded(Class<?> type, ValueSerializer<Object> serializer) {
            // Carries this entry first and the new one second, so the first entry keeps precedence
            // in find.
            return new DualEntryCache(this, this.type, this.serializer, type, serializer);
        }

        @Override
        public final ValueSerializer<Object> find(Class<?> type) {
            if (type == this.type) {
                return this.serializer;
            }
            return null;
        }
    }

    public static final class DualEntryCache extends SerializerCache {
        public final Class<?> firstType;
        public final ValueSerializer<Object> firstSerializer;
        public final Class<?> secondType;
        public final ValueSerializer<Object> secondSerializer;

        public DualEntryCache(SerializerCache serializerCache, Class cls, ValueSerializer valueSerializer, Class cls2, ValueSerializer valueSerializer2) {
            this.firstType = cls;
            this.firstSerializer = valueSerializer;
            this.secondType = cls2;
            this.secondSerializer = valueSerializer2;
        }

        @Override
        public final SerializerCache withAdded(Class<?> type, ValueSerializer<Object> serializer) {
            // Entries keep their insertion order, so a MultiEntryCache always starts with at least
            // three entries.
            TypeEntry[] typeEntries = {new TypeEntry(this.firstType, this.firstSerializer), new TypeEntry(this.secondType, this.secondSerializer), new TypeEntry(type, serializer)};
            return new MultiEntryCache(this, typeEntries);
        }

        @Override
        public final ValueSerializer<Object> find(Class<?> type) {
            if (type == this.firstType) {
                return this.firstSerializer;
            }
            if (type == this.secondType) {
                return this.secondSerializer;
            }
            return null;
        }
    }

    public static final class MultiEntryCache extends SerializerCache {
        public final TypeEntry[] entries;

        public MultiEntryCache(SerializerCache serializerCache, TypeEntry[] typeEntryArr) {
            this.entries = typeEntryArr;
        }

        @Override
        public final SerializerCache withAdded(Class<?> type, ValueSerializer<Object> serializer) {
            // withAdded does not check for the type already being present, so a duplicate add uses
            // another slot.
            int length = this.entries.length;
            // The cache holds at most eight entries; further additions are not kept
            if (length == 8) {
                return this;
            }
            TypeEntry[] typeEntryArrCopyOf = Arrays.copyOf(this.entries, length + 1);
            typeEntryArrCopyOf[length] = new TypeEntry(type, serializer);
            return new MultiEntryCache(this, typeEntryArrCopyOf);
        }

        @Override
        public final ValueSerializer<Object> find(Class<?> cls) {
            TypeEntry[] typeEntryArr = this.entries;
            // Indices 0 to 2 are checked without a length test because a MultiEntryCache is only
            // ever built with at least three entries.
            if (typeEntryArr[0].type == cls) {
                return typeEntryArr[0].serializer;
            }
            if (typeEntryArr[1].type == cls) {
                return typeEntryArr[1].serializer;
            }
            if (typeEntryArr[2].type == cls) {
                return typeEntryArr[2].serializer;
            }
            // The remaining entries are checked by falling through from the highest index
            switch (typeEntryArr.length) {
                case 8:
                    if (typeEntryArr[7].type == cls) {
                        return typeEntryArr[7].serializer;
                    }
                case 7:
                    if (typeEntryArr[6].type == cls) {
                        return typeEntryArr[6].serializer;
                    }
                case 6:
                    if (typeEntryArr[5].type == cls) {
                        return typeEntryArr[5].serializer;
                    }
                case 5:
                    if (typeEntryArr[4].type == cls) {
                        return typeEntryArr[4].serializer;
                    }
                case 4:
                    if (typeEntryArr[3].type == cls) {
                        return typeEntryArr[3].serializer;
                    }
                    break;
            }
            return null;
        }
    }
}
