/*
 * Base for the three levels of area data, read by Gson from JSON, holding a code and a name; the
 * name doubles as the text a picker row shows.
 */
package com.fenlerix.dayi.framework.pickers.entity;

import com.fenlerix.dayi.framework.pickers.model.IPickerViewData;

/**
 * 省、市、区县共有的地区编码（8 位）与名称，字段名即 res/raw/area.json 的键名
 */
public abstract class Area implements IPickerViewData {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
