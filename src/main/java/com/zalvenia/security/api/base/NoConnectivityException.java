/*
 * IOException with a fixed message that GSubscriber reports as missing internet.
 */
package com.zalvenia.security.api.base;

import java.io.IOException;

public class NoConnectivityException extends IOException {

	@Override
	public String getMessage() {
		return "No connectivity exception";
	}

}
