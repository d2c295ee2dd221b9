// Stand-in for the Yandex MapKit runtime (com.yandex.runtime), which is not served here.
package com.yandex.runtime.bindings;

import android.graphics.PointF;

import java.nio.ByteBuffer;
import java.util.List;

public interface Archive {
    boolean isReader();

    float add(float value);

    PointF add(PointF value, boolean optional);

    ByteBuffer add(ByteBuffer value);

    <T> T add(T value, boolean optional, Class<T> cls);

    <T> List<T> add(List<T> value, boolean optional, ArchivingHandler<T> handler);
}
