// Stand-in for Huawei Mobile Services / AppGallery Connect (com.huawei), which are not served here.
package com.huawei.agconnect.remoteconfig;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.remoteconfig.internal.AGConnectConfigImpl;
import com.huawei.hmf.tasks.Task;

/** No config server here: fetch answers at once with the values already held. */
public class AGConnectConfig {
    public enum SOURCE { STATIC, DEFAULT, REMOTE }

    private ConfigValues values = new ConfigValues();

    public static AGConnectConfig getInstance() {
        return getInstance(AGConnectInstance.getInstance());
    }

    public static AGConnectConfig getInstance(AGConnectInstance instance) {
        return instance.getService(AGConnectConfigImpl.class);
    }

    public Task<ConfigValues> fetch() {
        return Task.forResult(values);
    }

    public Task<ConfigValues> fetch(long intervalSeconds) {
        return Task.forResult(values);
    }

    public void apply(ConfigValues values) {
        this.values = values;
    }

    public ConfigValues loadLastFetched() {
        return values;
    }

    public String getValueAsString(String key) {
        return values.getValueAsString(key);
    }

    public Boolean getValueAsBoolean(String key) {
        return values.getValueAsBoolean(key);
    }
}
