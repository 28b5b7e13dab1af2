/*
 * Loads the province, city and county tree from a raw JSON resource on a background thread, then
 * on the main thread resolves the codes passed to execute into entities and builds a LinkagePicker
 * over the loaded tree. Picker rows are area names, and the picker's selected indexes are seeded
 * from the positions of the resolved entities. When the user confirms, the picked indexes are
 * mapped back to entities. setCallback must be called before execute, since both outcomes are
 * reported only through the callback.
 */
package com.fenlerix.dayi.framework.pickers.picker;

import android.app.Activity;
import android.os.AsyncTask;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.pickers.entity.Area;
import com.fenlerix.dayi.framework.pickers.entity.City;
import com.fenlerix.dayi.framework.pickers.entity.County;
import com.fenlerix.dayi.framework.pickers.entity.Province;
import com.fenlerix.dayi.framework.pickers.listeners.OnLinkageListener;
import com.fenlerix.dayi.framework.pickers.listeners.OnMoreItemPickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择：后台读取 res/raw/area.json，execute(省, 市, 区县) 传 8 位编码，
 * 完成后以与编码相符的省、市、区县回调 onAddressInitSuccess（找不到的一级及其下级为 null），
 * show() 弹出三列联动的选择器，"确定"回调 onAddressPicked。
 * 编码：省 = 国标前两位 + 000000，市 = 国标前四位 + 0000，区县 = 市的前四位 + 在该市中的序号两位 + 00
 */
public class AddressPickTask extends AsyncTask<String, Void, List<Province>> {

    public interface Callback extends OnLinkageListener {

        void onAddressInitFailed();

        void onAddressInitSuccess(Province province, City city, County county);
    }

    private final Activity mActivity;
    private boolean mHideProvince;
    private boolean mHideCounty;
    private Callback mCallback;
    private String mProvinceId, mCityId, mCountyId;
    private List<Province> mProvinces;
    private LinkagePicker mPicker;

    public AddressPickTask(Activity activity) {
        mActivity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        mHideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        mHideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected List<Province> doInBackground(String... params) {
        // Missing parameters become null codes, which match no area, so the picker then opens at
        // the first row of each column.
        mProvinceId = params.length > 0 ? params[0] : null;
        mCityId = params.length > 1 ? params[1] : null;
        mCountyId = params.length > 2 ? params[2] : null;
        // try-with-resources closes the raw stream even when parsing fails; any exception,
        // including malformed JSON, becomes a null result.
        try (InputStream in = mActivity.getResources().openRawResource(R.raw.area)) {
            return new Gson().fromJson(new InputStreamReader(in, "UTF-8"), new TypeToken<List<Province>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Province> provinces) {
        // An empty tree is handled like a failed load, since the picker's first column would have
        // nothing to show.
        if (provinces == null || provinces.isEmpty()) {
            mCallback.onAddressInitFailed();
            return;
        }
        mProvinces = provinces;
        Province province = find(provinces, mProvinceId);
        City city = province == null ? null : find(province.getCities(), mCityId);
        // With counties hidden no county is resolved, so onAddressInitSuccess gets null for it
        // even when a county code was given.
        County county = city == null || mHideCounty ? null : find(city.getCounties(), mCountyId);

        // The provider reads mProvinces by index, so the columns and the entity lookups after a
        // pick index the same lists.
        mPicker = new LinkagePicker(mActivity, new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                return mHideCounty;
            }

            @Override
            public List<String> provideFirstData() {
                return texts(mProvinces);
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                return texts(cities(firstIndex));
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return texts(counties(firstIndex, secondIndex));
            }
        });
        mPicker.mHideFirst = mHideProvince;
        // indexOf returns -1 for a null entity, such as an unknown province code; LinkagePicker's
        // columns reset any out-of-range index to 0 when they are filled.
        mPicker.setSelectedIndex(provinces.indexOf(province), province == null ? 0 : province.getCities().indexOf(city),
                city == null ? 0 : city.getCounties().indexOf(county));
        mPicker.setOnMoreItemPickListener(new OnMoreItemPickListener<String>() {
            @Override
            public void onItemPicked(String first, String second, String third) {
                // Entities are looked up by the picker's selected indexes; the picked strings only
                // tell whether a third column was shown.
                int[] selected = mPicker.mSelected;
                List<City> cities = cities(selected[0]);
                List<County> counties = counties(selected[0], selected[1]);
                mCallback.onAddressPicked(mProvinces.get(selected[0]),
                        selected[1] < cities.size() ? cities.get(selected[1]) : null,
                        third != null && selected[2] < counties.size() ? counties.get(selected[2]) : null);
            }
        });
        // Reported after the picker exists, so show() called from this callback already opens it.
        mCallback.onAddressInitSuccess(province, city, county);
    }

    /**
     * 数据初始化完成前调用不弹出
     */
    public void show() {
        if (mPicker != null) {
            mPicker.show();
        }
    }

    private List<City> cities(int provinceIndex) {
        return mProvinces.get(provinceIndex).getCities();
    }

    private List<County> counties(int provinceIndex, int cityIndex) {
        List<City> cities = cities(provinceIndex);
        // An out-of-range city index yields an empty county list instead of an exception, for
        // example for a province with no cities.
        return cityIndex < cities.size() ? cities.get(cityIndex).getCounties() : new ArrayList<County>();
    }

    private static <T extends Area> T find(List<T> areas, String areaId) {
        for (T area : areas) {
            // The stored id is compared to the argument, so a null code simply matches nothing and
            // find returns null.
            if (area.getAreaId().equals(areaId)) {
                return area;
            }
        }
        return null;
    }

    private static List<String> texts(List<? extends Area> areas) {
        List<String> list = new ArrayList<>();
        for (Area area : areas) {
            list.add(area.getPickerViewText());
        }
        return list;
    }
}
