// Stand-in for Huawei Mobile Services / AppGallery Connect (com.huawei), which are not served here.
package com.huawei.agconnect.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/** The values a test puts in; a missing key reads as its type's default. */
public class ConfigValues {
    public final Map<String, String> values = new HashMap<>();

    public boolean containKey(String key) {
        return values.containsKey(key);
    }

    public String getValueAsString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public Long getValueAsLong(String key) {
        try {
            return Long.parseLong(getValueAsString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public Double getValueAsDouble(String key) {
        try {
            return Double.parseDouble(getValueAsString(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public Boolean getValueAsBoolean(String key) {
        return Boolean.parseBoolean(getValueAsString(key));
    }
}
