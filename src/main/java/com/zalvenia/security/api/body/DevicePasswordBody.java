/*
 * Request body pairing a device id with a password for the antitheft device call.
 */
package com.zalvenia.security.api.body;

public class DevicePasswordBody {

	public String deviceId;
	public String password;

	public DevicePasswordBody(String deviceId, String password) {
		this.deviceId = deviceId;
		this.password = password;
	}
}
