/*
 * Licence states; LicenseFragment picks its labels, colours and purchase prompts by them.
 */
package com.zalvenia.security.fragments.main;

public enum LicenseType {
  TEST,
  ACTIVE,
  EXPIRED
}
