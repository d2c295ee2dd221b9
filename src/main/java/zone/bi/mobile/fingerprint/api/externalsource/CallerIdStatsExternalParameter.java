package zone.bi.mobile.fingerprint.api.externalsource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * This class contains information for interaction with external CallerId services, for this information
 * SDK will add a parameter "CallerIdStats"
 */
@Public
public abstract class CallerIdStatsExternalParameter implements ExternalParameter<SerializableHashMap> {

	@Override
	@NonNull
	public final String getParameterName() {
		// This is final, so subclasses cannot change the name under which the value is reported.
		return "CallerIdStats";
	}

	@Override
	@Nullable
	public final SerializableHashMap fetchValue() {
		// The result stays null when there is no call info, so no map is produced instead of an
		// empty one.
		SerializableHashMap result = null;
		// This is called exactly once per fetchValue, so the three entries come from the same
		// snapshot.
		LastCallInfo lastCallInfo = getLastCallInfo();
		if (lastCallInfo != null) {
			result = new SerializableHashMap();
			// All three keys are written even when the matching field is null.
			result.put("LastCallDate", lastCallInfo.lastCallDate);
			result.put("LastCallVerdict", lastCallInfo.lastCallVerdict);
			result.put("LastCallPhoneNumber", lastCallInfo.lastCallPhoneNumber);
		}
		return result;
	}

	/**
	 * The method to get information about last attempt of call with the help of CallerId service
	 * @return An object with information about the last call, or null if the last call was not done
	 */
	@Nullable
	@Public
	protected abstract LastCallInfo getLastCallInfo();

	/**
	 * Information about the last attempt of call with the help of CallerId service
	 */
	@Public
	public static final class LastCallInfo {
		/**
		 * Time of captured call
		 */
		@Nullable
		private final Long lastCallDate;

		/**
		 * Caller ID verdict
		 */
		@Nullable
		private final String lastCallVerdict;

		/**
		 * The phone number
		 */
		@Nullable
		private final String lastCallPhoneNumber;

		/**
		 * Creates an object that contains information about the last attempt of call with the help of CallerId
		 * @param lastCallDate Time of captured call
		 * @param lastCallVerdict Caller ID verdict
		 * @param lastCallPhoneNumber The phone number
		 */
		public LastCallInfo(@Nullable Long lastCallDate,
							@Nullable String lastCallVerdict,
							@Nullable String lastCallPhoneNumber) {
			// The values are stored as given. Any of them may be null, and none is checked here.
			this.lastCallDate = lastCallDate;
			this.lastCallVerdict = lastCallVerdict;
			this.lastCallPhoneNumber = lastCallPhoneNumber;
		}
	}
}
