// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit;

public class GeoObject {
    private final TypeDictionary metadataContainer = new TypeDictionary();

    public TypeDictionary getMetadataContainer() {
        return metadataContainer;
    }
}
