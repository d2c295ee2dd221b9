/*
 * Turns the entries from getItems() into a model.c sized to the entry count, holding one keyed
 * model.a per entry with fields such as "cid", "lac" and "dbm". An empty list logs a warning and
 * yields null rather than an empty result.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.List;

public final class CellInfoSerializer extends ListCollector {
    @Override
    public final Serializable compute() {
        List cellInfo = getItems();
        if (cellInfo.isEmpty()) {
            SdkLog.warn("Could not get the cell ID of the network");
            return null;
        }
        zone.bi.mobile.fingerprint.api.serialize.model.c cells = new zone.bi.mobile.fingerprint.api.serialize.model.c(cellInfo.size());
        for (CellEntry entry : (List<CellEntry>) cellInfo) {
            AbstractMap map = new zone.bi.mobile.fingerprint.api.serialize.model.a();
            // Each entry must be a CellInfoPojo; any other CellEntry type throws
            // ClassCastException.
            CellInfoPojo cellInfoPojo = (CellInfoPojo) entry;
            map.put("type", cellInfoPojo.id);
            map.put("cid", cellInfoPojo.sequence);
            map.put("lac", cellInfoPojo.kind);
            String str = cellInfoPojo.title;
            // mcc and mnc are added only when non-null, so a missing value leaves the key out
            // instead of storing null.
            if (str != null) {
                map.put("mcc", str);
            }
            String str2 = cellInfoPojo.subtitle;
            if (str2 != null) {
                map.put("mnc", str2);
            }
            // The remaining fields are always written, whatever their value.
            map.put("time", cellInfoPojo.expiresAt);
            map.put("serving", cellInfoPojo.payload);
            map.put("level", cellInfoPojo.width);
            map.put("dbm", cellInfoPojo.height);
            cells.add(map);
        }
        return cells;
    }

    public CellInfoSerializer(Context context, zone.bi.mobile.fingerprint.api.c signal, CellDataSource dataSource, AccessChecker accessChecker, CollectorConfig config) {
        super(context, signal, dataSource, accessChecker, config);
    }
}
