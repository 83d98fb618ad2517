/*
 * Web filter database response holding a version string, an update time and a URL.
 */
package com.zalvenia.security.api.result;

import java.util.Date;

public class WebfilterResponse {

	public String version;
	public Date updatedAt;
	public String url;
}
