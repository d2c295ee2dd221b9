/*
 * Checks HardwareIdAsOsIdPatch.getPatchedValue over a fingerprint map keyed by ParameterType
 * names. When the flag is false, the HardwareID value is returned. When it is true, the OS_ID
 * value is returned if present; otherwise the HardwareID value is returned.
 */
package zone.bi.mobile.fingerprint.api.patch

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zone.bi.mobile.fingerprint.api.ParameterType
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap

@RunWith(RobolectricTestRunner::class)
class HardwareIdAsOsIdPatchTest {

    @Test
    fun hardwareIdTakesTheOsIdOnlyWhenAllFieldsAreRequired() {
        val fingerprints = SerializableHashMap().apply {
            put(ParameterType.HardwareID.name, "hardware")
            put(ParameterType.OS_ID.name, "os")
        }
        val patch = HardwareIdAsOsIdPatch()

        assertEquals("hardware", patch.getPatchedValue(fingerprints, false))
        assertEquals("os", patch.getPatchedValue(fingerprints, true))
        // Without an OS_ID entry, a true flag returns the hardware value.
        fingerprints.remove(ParameterType.OS_ID.name)
        assertEquals("hardware", patch.getPatchedValue(fingerprints, true))
    }
}
