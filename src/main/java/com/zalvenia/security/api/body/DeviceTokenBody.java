/*
 * Request body pairing a device id with a token for the device-token update.
 */
package com.zalvenia.security.api.body;

public class DeviceTokenBody {

	public String deviceId;
	public String token;

	public DeviceTokenBody(String deviceId, String token) {
		this.deviceId = deviceId;
		this.token = token;
	}
}
