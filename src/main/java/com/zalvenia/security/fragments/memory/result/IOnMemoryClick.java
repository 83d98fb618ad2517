/*
 * Callback the adapter fires after a row's checkbox changes an item's checked flag.
 */
package com.zalvenia.security.fragments.memory.result;

public interface IOnMemoryClick {
    void onClick();
}
