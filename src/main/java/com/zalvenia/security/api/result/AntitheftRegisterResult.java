/*
 * Registration response holding only the token the server returns.
 */
package com.zalvenia.security.api.result;

public class AntitheftRegisterResult {

	public String token;
}
