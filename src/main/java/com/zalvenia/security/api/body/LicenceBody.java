/*
 * Request body with an optional session key, fixed brand and product values of "1", and the device
 * key nested under a device object.
 */
package com.zalvenia.security.api.body;

import com.google.gson.annotations.SerializedName;

public class LicenceBody {

	@SerializedName("session_key")
	public String sessionKey;
	public String brand = "1";
	public String product = "1";
	public Device device;

	public LicenceBody(String sessionKey, String deviceKey) {
		// A null session key leaves the field null, and Gson skips null fields by default.
		if(sessionKey != null) {
			this.sessionKey = sessionKey;
		}
		this.device = new Device(deviceKey);
	}

	private class Device {
		@SerializedName("device_key")
		public String deviceKey;

		public Device(String deviceKey) {
			this.deviceKey = deviceKey;
		}
	}
}
