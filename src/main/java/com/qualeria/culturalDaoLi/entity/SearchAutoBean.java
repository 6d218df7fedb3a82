/*
 * Envelope whose data is a plain list of suggestion strings.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class SearchAutoBean {
    public int status;
    public String msg;
    public List<String> data;
}
