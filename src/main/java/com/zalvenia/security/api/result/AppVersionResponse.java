/*
 * App version response holding a version string and a URL.
 */
package com.zalvenia.security.api.result;

public class AppVersionResponse {

	public String version;
	public String url;
}
