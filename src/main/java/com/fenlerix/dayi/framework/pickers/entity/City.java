/*
 * Holds the counties under one city; the list starts empty before any data is set.
 */
package com.fenlerix.dayi.framework.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 市，含其下的区县
 */
public class City extends Area {

    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }
}
