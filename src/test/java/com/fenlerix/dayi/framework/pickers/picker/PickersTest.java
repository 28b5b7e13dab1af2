/*
 * Exercises AddressPickTask, DatePicker and LinkagePicker through the dialogs they show, each
 * found with ShadowDialog.getLatestDialog. Callbacks and wheel events are added to the shared
 * events list as strings, so each test asserts the whole sequence. execute() runs an address task
 * with province, city and county codes and waits until its callback adds an event. click() presses
 * a dialog view or performs a ListView item click, and items() reads a list's entries back as
 * strings.
 */
package com.fenlerix.dayi.framework.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.pickers.entity.Area;
import com.fenlerix.dayi.framework.pickers.entity.City;
import com.fenlerix.dayi.framework.pickers.entity.County;
import com.fenlerix.dayi.framework.pickers.entity.Province;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own activity to host the
     * dialogs and an empty events list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    @Test
    public void addressInitReportsTheEntriesOfTheCodesAndPickingReportsTheChosenOnes() throws Exception {
        // The three codes are for province, city and county, and init reports the entries they
        // match.
        AddressPickTask task = execute("14000000", "14010000", "14010300");
        assertEquals("init 山西省/14000000 太原市/14010000 杏花岭区/14010300", events.get(0));

        // 预设的三级即弹窗的选中项
        task.show();
        // Confirming without touching the lists gives back the preset selection.
        click(R.id.tv_picker_sure);
        assertEquals("picked 山西省/14000000 太原市/14010000 杏花岭区/14010300", events.get(1));

        task.show();
        // Position 2 of the first list is 河北省, as the picked event below shows, and its cities
        // replace the second list.
        click(R.id.lv_picker_first, 2);
        assertEquals(Arrays.asList("石家庄市", "唐山市"), items(R.id.lv_picker_second));
        click(R.id.lv_picker_second, 1);
        assertEquals(Arrays.asList("路南区", "路北区", "古冶区"), items(R.id.lv_picker_third));
        click(R.id.lv_picker_third, 2);
        click(R.id.tv_picker_sure);
        // The picked event gives the name and id of each chosen row: first index 2, second index
        // 1, third index 2.
        assertEquals("picked 河北省/13000000 唐山市/13020000 古冶区/13020300", events.get(2));
    }

    @Test
    public void unknownCodesReportNullFromTheUnmatchedLevelDown() throws Exception {
        // An unknown province code nulls all three levels, while a known province with the string
        // "null" for the lower codes keeps the province and nulls the rest.
        execute("99000000", "99010000", "99010100");
        execute("14000000", "null", "null");
        assertEquals(Arrays.asList("init null null null", "init 山西省/14000000 null null"), events);
    }

    @Test
    public void datePickerFollowsTheRangeAndReportsThePaddedDate() {
        DatePicker picker = new DatePicker(activity);
        // The range runs from 2010-01-01 to 2020-03-15.
        picker.setRangeStart(2010, 1, 1);
        picker.setRangeEnd(2020, 3, 15);
        // Selecting the range end limits the lists to the months and days that 2020 allows up to
        // March 15.
        picker.setSelectedItem(2020, 3, 15);
        picker.setOnDatePickListener((year, month, day) -> events.add(year + "-" + month + "-" + day));
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                events.add("year " + index + " " + year);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                events.add("month " + index + " " + month);
            }

            @Override
            public void onDayWheeled(int index, String day) {
                events.add("day " + index + " " + day);
            }
        });
        picker.show();
        // Months are zero-padded strings, and only 01 to 03 are offered because the selected year
        // is the range end.
        assertEquals(Arrays.asList("01", "02", "03"), items(R.id.lv_picker_second));
        // Day list for March 2020, cut off at the 15th.
        assertEquals(15, items(R.id.lv_picker_third).size());

        // Index 2 counts from 2010 to 2012, a year inside the range, so all 12 months are offered.
        click(R.id.lv_picker_first, 2);
        assertEquals(12, items(R.id.lv_picker_second).size());
        // Index 1 is February, and 2012 is a leap year, so there are 29 days.
        click(R.id.lv_picker_second, 1);
        assertEquals(29, items(R.id.lv_picker_third).size());
        // Index 28 is day 29.
        click(R.id.lv_picker_third, 28);
        click(R.id.tv_picker_sure);
        // Each wheel event reports its index and padded text, and the pick listener fires last
        // with the same padded strings.
        assertEquals(Arrays.asList("year 2 2012", "month 1 02", "day 28 29", "2012-02-29"), events);
    }

    @Test
    public void twoLevelLinkagePickerReportsTwoItemsAndNoThird() {
        // isOnlyTwo returning true hides the third list, and the pick listener gets null as its
        // third value.
        LinkagePicker picker = new LinkagePicker(activity, new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                return Arrays.asList("江苏", "浙江");
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                return firstIndex == 0 ? Arrays.asList("南京", "无锡") : Arrays.asList("杭州", "宁波", "温州");
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        });
        // 第二级没有第 9 项时选第一项
        picker.setSelectedIndex(0, 8);
        picker.setOnMoreItemPickListener((first, second, third) -> events.add(first + " " + second + " " + third));
        picker.show();
        assertEquals(View.GONE, dialog().findViewById(R.id.lv_picker_third).getVisibility());
        click(R.id.tv_picker_sure);
        picker.show();
        // Choosing 浙江 switches the second list to its three cities, and index 2 is 温州.
        click(R.id.lv_picker_first, 1);
        click(R.id.lv_picker_second, 2);
        click(R.id.tv_picker_sure);
        assertEquals(Arrays.asList("江苏 南京 null", "浙江 温州 null"), events);
    }

    private AddressPickTask execute(String... codes) {
        // Earlier events are not counted, so a second execute in the same test waits for its own
        // callback.
        int before = events.size();
        AddressPickTask task = new AddressPickTask(activity);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                events.add("failed");
            }

            @Override
            public void onAddressInitSuccess(Province province, City city, County county) {
                events.add("init " + text(province) + " " + text(city) + " " + text(county));
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                events.add("picked " + text(province) + " " + text(city) + " " + text(county));
            }
        });
        task.execute(codes);
        // The callback comes later, so the main looper is spun until a new event appears.
        AppTestBase.waitFor("the address data", () -> events.size() > before);
        return task;
    }

    private static String text(Area area) {
        // Prints name/id, or "null" for a level the codes did not match.
        return area == null ? "null" : area.getAreaName() + "/" + area.getAreaId();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting isShowing catches a click aimed at a dialog that has already been dismissed.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void click(int id) {
        dialog().findViewById(id).performClick();
    }

    private void click(int listId, int position) {
        // The Robolectric shadow performs the item click, which runs the list's item click
        // listener as a tap would.
        shadowOf((ListView) dialog().findViewById(listId)).performItemClick(position);
    }

    private List<String> items(int listId) {
        ListView listView = dialog().findViewById(listId);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < listView.getCount(); i++) {
            // The picker lists hold strings, so each entry is cast directly.
            items.add((String) listView.getItemAtPosition(i));
        }
        return items;
    }
}
