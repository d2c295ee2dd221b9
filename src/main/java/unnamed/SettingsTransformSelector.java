/*
 * Parses settings JSON by choosing a factory from its integer settings_version. Version 3 uses the
 * V3 factory; every other version logs an error and falls back to the default factory. The chosen
 * factory builds the result from the stored file store and the whole JSON object.
 */
package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsTransformSelector {
    public final WeightUtils fileStore;

    public SettingsTransformSelector(WeightUtils fileStore) {
        this.fileStore = fileStore;
    }

    public final SettingsData parse(JSONObject json) throws JSONException {
        // getInt throws JSONException when the key is missing or not numeric, so a malformed
        // document fails before any factory is chosen.
        int settingsVersion = json.getInt("settings_version");
        ConfigFactory factory;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion
                    + ". Using default settings values.", null);
            factory = new DefaultConfigFactory();
        } else {
            factory = new ConfigV3Factory();
        }
        return factory.fromJson(this.fileStore, json);
    }
}
