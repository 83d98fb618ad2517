/*
 * Request body with a float latitude, a float longitude and the device id for the antitheft
 * location call.
 */
package com.zalvenia.security.api.body;

public class LocationBody {

	public float lat;
	public float lng;
	public String deviceId;

	public LocationBody(float lat, float lng, String deviceId) {
		this.lat = lat;
		this.lng = lng;
		this.deviceId = deviceId;
	}
}
