/*
 * Licence state parsed from server JSON, plus a subscription flag that the app sets itself. A
 * missing expirationDate keeps the epoch default, so the licence reads as expired. getType gives
 * TEST first, then ACTIVE or EXPIRED by comparing the expiry with the current time.
 */
package com.zalvenia.security.api.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvenia.security.fragments.main.LicenseType;

import java.util.Date;

public class LicenceResponse {

	@Expose
	@SerializedName("testLicense")
	public boolean testLicense = false;

	private boolean googleSubscribed = false;

	@Expose
	@SerializedName("errorMessage")
	public String errorMessage;

	@Expose
	@SerializedName("expirationDate")
	public Date expires = new Date(0);

	public LicenceResponse() {
	}

	public boolean isActive() {
		return this.getExpires().getTime() > System.currentTimeMillis();
	}

	public Date getExpires() {
		// A null expiry becomes the current time, so isActive sees a time that is not later than
		// now and returns false.
		return expires == null ? new Date() : expires;
	}

	public LicenseType getType() {
		// For example, testLicense true with googleSubscribed false gives TEST whatever the
		// expiry; with googleSubscribed true, the expiry decides between ACTIVE and EXPIRED.
		if (testLicense && !googleSubscribed) {
			return LicenseType.TEST;
		} else if (isActive()) {
			return LicenseType.ACTIVE;
		} else {
			return LicenseType.EXPIRED;
		}
	}

	public void setGoogleSubscribed(boolean googleSubscribed) {
		this.googleSubscribed = googleSubscribed;
	}

	public boolean isGoogleSubscribed() {
		return googleSubscribed;
	}
}
