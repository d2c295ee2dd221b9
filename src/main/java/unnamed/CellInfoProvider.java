/*
 * Reads the device's cell information from a TelephonyManager and returns an empty list when none
 * is available.
 */
package unnamed;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public class CellInfoProvider {
    public final Context context;
    public final int slotIndex;
    public ServiceStateProvider serviceStateProvider;

    public CellInfoProvider(
            Context context,
            int i
    ) {
        this.context = context;
        this.slotIndex = i;
    }

    public List getCellInfos(TelephonyManager telephonyManager) {
        List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();

        // getAllCellInfo can return null, so callers always get a list they can iterate; the empty
        // list is a new ArrayList.
        return cellInfos == null ? new ArrayList<>() : cellInfos;
    }
}
