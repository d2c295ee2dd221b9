/*
 * Collects a BUILD_INFO signal: a SerializedModel holding only those android.os.Build fields whose
 * matching FingerprintSignal is in the configured set. Each field is stored under its Build
 * constant's name, such as "BOARD" or "RADIO". An empty set yields an empty model, and signals
 * with no branch below are ignored.
 */
package unnamed;

import android.os.Build;

import java.io.Serializable;
import java.util.HashSet;

import zone.bi.mobile.fingerprint.api.FingerprintSignal;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializedModel;

public final class FieldsCollector extends Collector2 {
    /**
     * Holds FingerprintSignal values; membership alone decides which Build fields are written.
     */
    public final HashSet fields;

    public FieldsCollector(HashSet hashSet) {
        super(FingerprintSignal.BUILD_INFO);
        this.fields = hashSet;
    }

    @Override
    public final Serializable collect() {
        // Checks run in a fixed order, but each key is distinct, so the order does not change the
        // result.
        SerializedModel model = new SerializedModel();
        FingerprintSignal fingerprintSignal = FingerprintSignal.BOARD;
        HashSet fields = this.fields;
        if (fields.contains(fingerprintSignal)) {
            model.put("BOARD", Build.BOARD);
        }
        if (fields.contains(FingerprintSignal.BOOTLOADER)) {
            model.put("BOOTLOADER", Build.BOOTLOADER);
        }
        if (fields.contains(FingerprintSignal.BRAND)) {
            model.put("BRAND", Build.BRAND);
        }
        if (fields.contains(FingerprintSignal.DEVICE)) {
            model.put("DEVICE", Build.DEVICE);
        }
        if (fields.contains(FingerprintSignal.DISPLAY)) {
            model.put("DISPLAY", Build.DISPLAY);
        }
        if (fields.contains(FingerprintSignal.FINGERPRINT)) {
            model.put("FINGERPRINT", Build.FINGERPRINT);
        }
        if (fields.contains(FingerprintSignal.HARDWARE)) {
            model.put("HARDWARE", Build.HARDWARE);
        }
        if (fields.contains(FingerprintSignal.ID)) {
            model.put("ID", Build.ID);
        }
        if (fields.contains(FingerprintSignal.MANUFACTURER)) {
            model.put("MANUFACTURER", Build.MANUFACTURER);
        }
        if (fields.contains(FingerprintSignal.PRODUCT)) {
            model.put("PRODUCT", Build.PRODUCT);
        }
        if (fields.contains(FingerprintSignal.RADIO)) {
            model.put("RADIO", Build.RADIO);
        }
        // The model is returned even when nothing was added.
        return model;
    }
}
