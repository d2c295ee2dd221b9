/*
 * Declares how map field data is read, made immutable, sized for serialization and merged, with
 * all map data passed as plain Object.
 */
package unnamed;

public interface MapFieldOperations {
    MapFieldValues forMapData(Object mapData);

    KeyValueHolder.KeyValueEntry<?, ?> forMapMetadata(Object mapDefaultEntry);

    Object toImmutable(Object message);

    int getSerializedSize(int fieldNumber, Object mapDefaultEntry, Object mapField);

    MapFieldValues mergeFrom(Object destMap, Object srcMap);
}
