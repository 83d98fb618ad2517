/*
 * Declares the operations on stored blocked domains: batch insert, delete, update, listing, lookup
 * by id and counting.
 */
package com.zalvenia.security.fragments.parental.web.database;

import com.zalvenia.security.fragments.parental.web.DomainToBlock;

import java.util.List;

public interface BlockedDomainsDAO {

    void insertAll(DomainToBlock... domains);

    void delete(DomainToBlock domain);

    void update(DomainToBlock domain);

    List<DomainToBlock> getAll();

    DomainToBlock findById(int id);

    int getBlockedDomainsCount();
}
