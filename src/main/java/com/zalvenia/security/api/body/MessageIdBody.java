/*
 * Request body holding only a message id for the push_received call.
 */
package com.zalvenia.security.api.body;

public class MessageIdBody {

	public String id;

	public MessageIdBody(String id) {
		this.id = id;
	}
}
