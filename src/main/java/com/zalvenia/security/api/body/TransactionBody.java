/*
 * Request body holding the purchase token, order id and device id for the transaction check.
 */
package com.zalvenia.security.api.body;

public class TransactionBody {

	public String purchaseToken;
	public String orderId;
	public String deviceId;

	public TransactionBody(String purchaseToken, String orderId, String deviceId) {
		this.purchaseToken = purchaseToken;
		this.orderId = orderId;
		this.deviceId = deviceId;
	}
}
