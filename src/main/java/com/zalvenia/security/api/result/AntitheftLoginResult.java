/*
 * Login response; isSuccess counts any non-null token as a successful login.
 */
package com.zalvenia.security.api.result;

public class AntitheftLoginResult {

	public String token;

	public boolean isSuccess() {
		return (token != null);
	}
}
