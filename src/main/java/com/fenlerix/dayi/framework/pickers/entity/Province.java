/*
 * Holds the cities under one province; the list starts empty before any data is set.
 */
package com.fenlerix.dayi.framework.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省级行政区，含其下的市
 */
public class Province extends Area {

    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }
}
