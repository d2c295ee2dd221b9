/*
 * Builds a deduplicated list of ItemKey values for the cells the device is serving on or
 * registered with, across its SIM subscriptions. It first picks subscription ids: the full active
 * list when every subscription permission is granted, and otherwise the default id plus one other
 * id per slot. A second pass keeps only the ids whose ServiceState is neither powered off nor out
 * of service. For each kept id, a subscription-scoped TelephonyManager supplies CellInfo objects,
 * which are turned into ItemKey by radio type with masked identifiers and a wall-clock timestamp,
 * then checked by CellInfoValidator and merged. Each call starts from empty lists and keeps no
 * state between calls.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

class ActiveCellInfos(private val context: Context) {

    /**
     * If the subscription service cannot be obtained, no id is chosen, both loops run zero times
     * and an empty list is returned.
     */
    fun getActiveCellInfos(): ArrayList<ItemKey> {
        val list = ArrayList<ItemKey>()
        val res = ArrayList<SubscriptionSlot>()
        val res2 = ArrayList<SubscriptionSlot>()
        val intList = ArrayList<Int>()
        @SuppressLint("InlinedApi") val service =
            context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
        if (service != null) {
            // The active subscription list is read only when every entry in
            // SubscriptionPermissions.PERMISSIONS passes MiscUtils.hasPermission.
            val permissionsOk = SubscriptionPermissions.PERMISSIONS.all {
                MiscUtils.hasPermission(
                    context,
                    it.permission
                )
            }
            if (permissionsOk) {
                // A null list counts as empty, and each active subscription adds one slot keyed by
                // its subscription id.
                for (si in service.activeSubscriptionInfoList.orEmpty()) {
                    val mcc: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        SubscriptionMccReader.readMcc(si)
                    } else {
                        si.mcc.toString()
                    }
                    val mnc: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        SubscriptionUtils.readMncString(si)
                    } else {
                        si.mnc.toString()
                    }
                    si.simSlotIndex
                    res.add(SubscriptionSlot(si.subscriptionId))
                }
            } else {
                // Without the permissions only the default subscription and one other per slot are known
                val count = service.activeSubscriptionInfoCountMax
                val def = SubscriptionManager.getDefaultSubscriptionId()
                // Before API 29 the default subscription is taken to sit in slot 0.
                val defSlot =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        SubscriptionManager.getSlotIndex(def)
                    } else {
                        0
                    }
                res.add(SubscriptionSlot(def))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (count > 1) {
                        // Example: with count 2 and default id 3 in slot 0, only slot 1 is
                        // scanned; if it reports ids [3, 5], id 5 is added. A slot that returns no
                        // id array is skipped through continue.
                        for (slot in 0 until count) {
                            if (slot != defSlot) {
                                (service.getSubscriptionIds(slot) ?: continue)
                                    .firstOrNull { it != def }
                                    ?.let { res.add(SubscriptionSlot(it)) }
                            }
                        }
                    }
                }
            }
        }
        for (slot in res) {
            // From API 29 on a ModernSubscriptionContext is used, and it must be a
            // CellInfoProvider because both branches feed the same variable.
            val cip: CellInfoProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ModernSubscriptionContext(context, slot.subscriptionId)
            } else {
                CellInfoProvider(context, slot.subscriptionId)
            }
            val providerContext = cip.context
            var telephonyManager = providerContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (telephonyManager != null) {
                val subscriptionId = cip.subscriptionId
                // An id of -1, the invalid subscription id, leaves the manager unscoped, so it
                // reports on the default subscription.
                if (subscriptionId != -1) {
                    telephonyManager = telephonyManager.createForSubscriptionId(subscriptionId)
                }
            }
            // A reader is attached only when none is set yet and a TelephonyManager exists;
            // without a reader the service state stays null.
            if (telephonyManager != null && cip.serviceStateReader == null) {
                cip.serviceStateReader = ServiceStateReader(providerContext, telephonyManager)
            }
            val reader = cip.serviceStateReader
            val serviceState: ServiceState? = if (reader != null) {
                val granted = ServiceStateReader.REQUIRED_PERMISSIONS.all {
                    MiscUtils.hasPermission(reader.context, it.permission)
                }
                // When all ServiceStateReader.REQUIRED_PERMISSIONS are granted the live state is
                // read. A SecurityException, or any missing permission, falls back to
                // reader.fallbackServiceState().
                if (granted) {
                    try {
                        reader.telephonyManager.serviceState
                    } catch (e: SecurityException) {
                        reader.fallbackServiceState()
                    }
                } else {
                    reader.fallbackServiceState()
                }
            } else {
                null
            }
            // Subscriptions whose radio is off or out of service are skipped
            val state = serviceState?.state ?: ServiceState.STATE_POWER_OFF
            // A null ServiceState is treated as powered off, so that subscription is dropped along
            // with powered-off and out-of-service ones.
            if (state != ServiceState.STATE_POWER_OFF && state != ServiceState.STATE_OUT_OF_SERVICE) {
                res2.add(slot)
            }
        }
        for (it in res2) {
            intList.add(it.subscriptionId)
        }
        // A new provider and TelephonyManager are built for each surviving id, with the same -1
        // rule for scoping as in the first pass.
        for (subscriptionId in intList) {
            val cip: CellInfoProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ModernSubscriptionContext(context, subscriptionId)
            } else {
                CellInfoProvider(context, subscriptionId)
            }
            // Cells are gathered per subscription, so validation finishes before anything is
            // merged into the shared result.
            val cellInfos = ArrayList<ItemKey>()
            var tm = cip.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (tm != null) {
                val providerSubscriptionId = cip.subscriptionId
                if (providerSubscriptionId != -1) {
                    tm = tm.createForSubscriptionId(providerSubscriptionId)
                }
            }
            if (tm != null) {
                // Both clocks return milliseconds. They are sampled once, so every cell of this
                // subscription shares one reference point.
                val nowRealtimeNanos = SystemClock.elapsedRealtime()
                val nowNanos = System.currentTimeMillis()
                for (cellInfo in cip.getCellInfos(tm)) {
                    // CellInfo.timeStamp is in nanoseconds since boot, so it is converted to
                    // milliseconds and its age is subtracted from wall time. Example: wall time
                    // 1,000,000 ms, uptime 50,000 ms and a timestamp of 45,000,000,000 ns give
                    // 45,000 ms, an age of 5,000 ms and a tsMillis of 995,000.
                    val tsMillis =
                        nowNanos - (nowRealtimeNanos - cellInfo.timeStamp / 1_000_000L)
                    // Primary and secondary serving map directly. Any other status still counts as
                    // Primary when the cell is registered, and otherwise stays None, which keeps
                    // the cell out of the result.
                    var cellConnectionStatus = ButtonStyle.None
                    cellInfo.cellConnectionStatus.let {
                        if (it == CellInfo.CONNECTION_PRIMARY_SERVING) {
                            cellConnectionStatus = ButtonStyle.Primary
                        } else if (it == CellInfo.CONNECTION_SECONDARY_SERVING) {
                            cellConnectionStatus = ButtonStyle.Secondary
                        } else if (cellInfo.isRegistered) {
                            cellConnectionStatus = ButtonStyle.Primary
                        }
                    }
                    // Each branch yields a radio label, a cell id widened to Long, an area code,
                    // two network-code strings, the timestamp, the status, the signal level and
                    // the clamped dBm. A field equal to UNAVAILABLE becomes -1 instead of being
                    // masked.
                    val resolve: ItemKey? = when (cellInfo) {
                        is CellInfoGsm -> {
                            // The GSM cell id and LAC are kept to 16 bits; for example, a cid of
                            // 70000 becomes 70000 and 0xffff = 4464.
                            val disabled = cellInfo.cellIdentity.cid.let {
                                if (it != CellInfo.UNAVAILABLE) it and 0xffff else -1
                            }
                            val disabled2 = cellInfo.cellIdentity.lac.let {
                                if (it != CellInfo.UNAVAILABLE) it and 0xffff else -1
                            }
                            val mccString = cellInfo.cellIdentity.mccString
                            val mncString = cellInfo.cellIdentity.mncString
                            ItemKey(
                                "GSM",
                                disabled.toLong(),
                                disabled2,
                                mccString,
                                mncString,
                                tsMillis,
                                cellConnectionStatus,
                                cellInfo.cellSignalStrength.level,
                                ItemKey.clampOffset(cellInfo.cellSignalStrength.dbm)
                            )
                        }

                        is CellInfoLte -> {
                            // The LTE cell identity keeps 28 bits, up to 268435455, and the TAC
                            // keeps 16 bits.
                            val disabled = cellInfo.cellIdentity.ci.let {
                                if (it != CellInfo.UNAVAILABLE) it and 0xfffffff else -1
                            }

                            val disabled2 = cellInfo.cellIdentity.tac.let {
                                if (it != CellInfo.UNAVAILABLE) it and 0xffff else -1
                            }

                            val mccString = cellInfo.cellIdentity.mccString

                            val mncString = cellInfo.cellIdentity.mncString

                            ItemKey(
                                "LTE",
                                disabled.toLong(),
                                disabled2,
                                mccString,
                                mncString,
                                tsMillis,
                                cellConnectionStatus,
                                cellInfo.cellSignalStrength.level,
                                ItemKey.clampOffset(cellInfo.cellSignalStrength.dbm)
                            )
                        }

                        is CellInfoCdma -> {
                            // The CDMA base station id and network id are each kept to 16 bits.
                            val disabled = cellInfo.cellIdentity.basestationId.let {
                                if (it != CellInfo.UNAVAILABLE) it and 0xffff else -1
                            }

                            val disabled2 = cellInfo.cellIdentity.networkId.let {
                                if (it != CellInfo.UNAVAILABLE) it and 0xffff else -1
                            }

                            // CDMA has no MCC or MNC, so the system id string fills the first code
                            // position and the second is null.
                            val systemId = cellInfo.cellIdentity.systemId.let {
                                if (it != CellInfo.UNAVAILABLE) it.toString() else null
                            }

                            ItemKey(
                                "CDMA",
                                disabled.toLong(),
                                disabled2,
                                systemId,
                                null,
                                tsMillis,
                                cellConnectionStatus,
                                cellInfo.cellSignalStrength.level,
                                ItemKey.clampOffset(cellInfo.cellSignalStrength.dbm)
                            )
                        }

                        is CellInfoWcdma -> {
                            // The WCDMA cell id keeps 28 bits and the LAC 16 bits, the same as LTE
                            // and GSM respectively.
                            val disabled = cellInfo.cellIdentity.cid.let {
                                if (it != CellInfo.UNAVAILABLE) it and 0xfffffff else -1
                            }

                            val disabled2 = cellInfo.cellIdentity.lac.let {
                                if (it != CellInfo.UNAVAILABLE) it and 0xffff else -1
                            }

                            val mccString = cellInfo.cellIdentity.mccString

                            val mncString = cellInfo.cellIdentity.mncString

                            ItemKey(
                                "UMTS",
                                disabled.toLong(),
                                disabled2,
                                mccString,
                                mncString,
                                tsMillis,
                                cellConnectionStatus,
                                cellInfo.cellSignalStrength.level,
                                ItemKey.clampOffset(cellInfo.cellSignalStrength.dbm)
                            )
                        }

                        else -> {
                            // NR and TD-SCDMA cells only exist from API 29 on
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                when (cellInfo) {
                                    is CellInfoNr -> {
                                        (cellInfo.cellIdentity as CellIdentityNr).let {
                                            // For NR an unavailable NCI is Long.MAX_VALUE rather
                                            // than CellInfo.UNAVAILABLE. The NCI keeps 36 bits, up
                                            // to 68719476735, and the TAC 24 bits.
                                            ItemKey(
                                                "NR",
                                                it.nci.let { nci ->
                                                    if (nci != Long.MAX_VALUE) nci and 0xfffffffff else -1L
                                                },
                                                it.tac.let { tac ->
                                                    if (tac != CellInfo.UNAVAILABLE) tac and 0xffffff else -1
                                                },
                                                it.mccString,
                                                it.mncString,
                                                tsMillis,
                                                cellConnectionStatus,
                                                cellInfo.cellSignalStrength.level,
                                                ItemKey.clampOffset(cellInfo.cellSignalStrength.dbm)
                                            )
                                        }
                                    }

                                    is CellInfoTdscdma -> {
                                        // The TD-SCDMA cell id keeps 28 bits and the LAC 16 bits,
                                        // and the id is then widened to Long like the others.
                                        cellInfo.cellIdentity.let {
                                            ItemKey(
                                                "TD-SCDMA",
                                                it.cid.let { cid ->
                                                    if (cid != CellInfo.UNAVAILABLE) cid and 0xfffffff else -1
                                                }.toLong(),
                                                it.lac.let { lac ->
                                                    if (lac != CellInfo.UNAVAILABLE) lac and 0xffff else -1
                                                },
                                                it.mccString,
                                                it.mncString,
                                                tsMillis,
                                                cellConnectionStatus,
                                                cellInfo.cellSignalStrength.level,
                                                ItemKey.clampOffset(cellInfo.cellSignalStrength.dbm)
                                            )
                                        }
                                    }

                                    else -> {
                                        // Any other CellInfo subtype yields null and is dropped
                                        // without validation.
                                        null
                                    }
                                }
                            } else {
                                null
                            }
                        }
                    }
                    if (resolve != null) {
                        // The check is chosen by the radio label: every type except CDMA goes
                        // through isValid with both flags true, and an unknown label fails.
                        val cellParams = when (resolve.id) {
                            "NR", "GSM", "LTE", "UMTS", "TD-SCDMA" -> {
                                CellInfoValidator.isValid(resolve, true, true)
                            }

                            "CDMA" -> {
                                // Elvis binds tighter than in, so a missing or non-numeric title
                                // becomes -1 and fails the 0..32767 range test, which must hold
                                // along with isValid with both flags false.
                                CellInfoValidator.isValid(resolve, false, false)
                                        && resolve.title?.toIntOrNull() ?: -1 in 0..Short.MAX_VALUE
                            }

                            else -> {
                                false
                            }
                        }
                        if (cellParams) {
                            cellInfos.add(resolve)
                        }
                    }
                }
            }
            for (item in cellInfos) {
                // Duplicates are judged by ItemKey equality, so a cell reported under two
                // subscriptions is kept once, and cells with status None never reach the result.
                if (!list.contains(item) && item.connectionStatus != ButtonStyle.None) {
                    list.add(item)
                }
            }
        }
        return list
    }
}
