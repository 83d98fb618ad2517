/*
 * Callback fired with the stored id of the domain whose delete button was tapped.
 */
package com.zalvenia.security.fragments.parental.web;

public interface IOnBlockedDomainClick  {
    void onDeleteClick(int id);
}
