// Stand-in for the Yandex MapKit runtime (com.yandex.runtime), which is not served here.
package com.yandex.runtime.bindings;

public interface Serializable {
    void serialize(Archive archive);
}
