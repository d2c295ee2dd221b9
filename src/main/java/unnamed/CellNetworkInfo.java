/*
 * Reports the network's cell type as the id of the first active cell info entry, passing every
 * constructor dependency unchanged to the base class.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

public final class CellNetworkInfo extends CellInfoBase {
    public CellNetworkInfo(
            Context context,
            zone.bi.mobile.fingerprint.api.c fingerprintSignal,
            BaseRepositoryAdapter baseRepositoryAdapter,
            CellInfoSource cellInfoSource, EmailError log) {
        super(context, fingerprintSignal, baseRepositoryAdapter, cellInfoSource, log);
    }

    @Override
    public final Serializable getCellType() {
        List<SerializableMarker> cellInfo = getActiveCellInfos();
        String type;
        // Only the first entry is read, and it must be an ItemKey or the cast throws; an empty
        // list logs the failure and returns null instead.
        if (!cellInfo.isEmpty()) {
            type = ((ItemKey) cellInfo.get(0)).id;
            return type;
        }
        type = null;
        ErrorLogger.log("Could not get the cell type of the network");
        return type;
    }
}
