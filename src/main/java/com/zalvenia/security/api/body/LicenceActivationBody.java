/*
 * Request body carrying a licence code and the device id for licence activation.
 */
package com.zalvenia.security.api.body;

public class LicenceActivationBody {

	public String licenseCode;
	public String deviceId;

	public LicenceActivationBody(String licenseCode, String deviceId) {
		this.licenseCode = licenseCode;
		this.deviceId = deviceId;
	}
}
