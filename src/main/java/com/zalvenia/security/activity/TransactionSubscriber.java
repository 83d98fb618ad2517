/*
 * Handles the server reply to a purchase report by passing each license result on to GSubscriber's
 * default handling.
 */
package com.zalvenia.security.activity;

import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.result.LicenceResponse;

class TransactionSubscriber extends GSubscriber<LicenceResponse> {

	@Override
	public void onNext(LicenceResponse licenceResponse) {
		super.onNext(licenceResponse);

	}
}
