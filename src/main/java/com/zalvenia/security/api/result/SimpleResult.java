/*
 * Has no fields, so Gson maps nothing from the response; callers only learn success or failure.
 */
package com.zalvenia.security.api.result;

public class SimpleResult {
}
