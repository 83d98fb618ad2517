package com.zalvenia.security.fragments.parental.web;

/**
 * One row of the user's own list of blocked domains (table `blocked_domains`). An id of 0 lets
 * the database give a new one on insert.
 */
public class DomainToBlock {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
