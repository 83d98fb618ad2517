/*
 * Push receipt response with no fields of its own beyond SimpleResult.
 */
package com.zalvenia.security.api.result;

public class MessageReceiveResult extends SimpleResult {
}
