/*
 * Request body holding the device id, brand and model for the user-device creation call.
 */
package com.zalvenia.security.api.body;

public class UserDeviceBody {

	public String deviceId;
	public String brand;
	public String model;

	public UserDeviceBody(String deviceId, String brand, String model) {
		this.deviceId = deviceId;
		this.brand = brand;
		this.model = model;
	}
}
