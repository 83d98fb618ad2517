/*
 * Registration request holding the email, password and device id; Gson writes each field under its
 * own name.
 */
package com.zalvenia.security.api.body;

public class UserRegisterBody {

	public String email;
	public String password;
	public String deviceId;

	public UserRegisterBody(String email, String password, String deviceId) {
		this.email = email;
		this.password = password;
		this.deviceId = deviceId;
	}
}
