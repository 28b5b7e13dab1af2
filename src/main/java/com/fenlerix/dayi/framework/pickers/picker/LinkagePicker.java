/*
 * Bottom-sheet picker with two or three ListView columns whose contents come from a DataProvider
 * keyed by the selected indexes of earlier columns. The shared mSelected array holds the whole
 * selection: setters seed it before show, each Column resets its entry when refilled, clicks
 * update it, and onWheeled refreshes later columns from it. The dialog and its view are created on
 * the first show and reused afterwards, so columns are filled from the provider only then and on
 * clicks. Confirming dismisses the dialog and reports each column's selected string, with null for
 * a hidden third column.
 */
package com.fenlerix.dayi.framework.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.pickers.listeners.OnMoreItemPickListener;
import com.fenlerix.dayi.framework.pickers.listeners.OnMoreWheelListener;

import java.util.List;

/**
 * 两级或三级联动选择器：底部弹窗，每级一列，点选上一级时刷新下级，"确定"回调各级选中项
 */
public class LinkagePicker {

    /**
     * 各级数据，isOnlyTwo 为 true 时不取第三级；各级的区域 id 没有人读，默认为 null
     */
    public abstract static class DataProvider {

        public abstract boolean isOnlyTwo();

        public abstract List<String> provideFirstData();

        public abstract List<String> provideSecondData(int firstIndex);

        public abstract List<String> provideThirdData(int firstIndex, int secondIndex);

        public List<String> provideFirstDataAreaId() {
            return null;
        }

        public List<String> provideSecondDataAreaId(int firstIndex) {
            return null;
        }

        public List<String> provideThirdDataAreaId(int firstIndex, int secondIndex) {
            return null;
        }
    }

    private final Activity mActivity;
    private final DataProvider mProvider;
    /**
     * 各列选中的序号，同包的 AddressPickTask 按它取实体
     */
    final int[] mSelected = new int[3];
    private final Column[] mColumns = new Column[3];
    private Dialog mDialog;
    /**
     * 0 keeps the text size from the item layout.
     */
    private float mTextSize;
    private int mTextColor;
    private int mSelectedTextColor;
    private int mLineColor;
    /**
     * Negative keeps the layout's top padding; createView converts non-negative values from dp to
     * pixels.
     */
    private int mTopPadding = -1;
    /**
     * 隐藏第一列（AddressPickTask.setHideProvince）
     */
    boolean mHideFirst;
    private OnMoreItemPickListener<String> mOnMoreItemPickListener;
    private OnMoreWheelListener mOnMoreWheelListener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        mActivity = activity;
        mProvider = provider;
        mTextColor = activity.getResources().getColor(R.color.color_gray_999);
        mSelectedTextColor = activity.getResources().getColor(R.color.color_black_333);
        mLineColor = activity.getResources().getColor(R.color.color_dividing);
    }

    /**
     * 列表列不循环，只接受 false 的效果
     */
    public void setCanLoop(boolean canLoop) {
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        // The third index is reset to 0.
        setSelectedIndex(firstIndex, secondIndex, 0);
    }

    void setSelectedIndex(int firstIndex, int secondIndex, int thirdIndex) {
        mSelected[0] = firstIndex;
        mSelected[1] = secondIndex;
        mSelected[2] = thirdIndex;
    }

    /**
     * @param textSize 文字大小，单位 sp
     */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    /**
     * @param topPadding 顶部按钮栏的上边距，单位 dp
     */
    void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
    }

    public void setOnMoreItemPickListener(OnMoreItemPickListener<String> listener) {
        mOnMoreItemPickListener = listener;
    }

    void setOnMoreWheelListener(OnMoreWheelListener listener) {
        mOnMoreWheelListener = listener;
    }

    public void show() {
        // Built once: settings that createView applies, such as line color, top padding and the
        // hidden first column, must be set before the first show.
        if (mDialog == null) {
            mDialog = new Dialog(mActivity, R.style.BottomPopupDialog);
            mDialog.setContentView(createView());
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomPopupDialog_Animation);
        }
        mDialog.show();
    }

    private View createView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_picker, null);
        View top = view.findViewById(R.id.rl_picker_top);
        if (mTopPadding >= 0) {
            top.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTopPadding,
                    mActivity.getResources().getDisplayMetrics()), 0, 0);
        }
        view.findViewById(R.id.v_picker_line).setBackgroundColor(mLineColor);
        view.findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_picker_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mOnMoreItemPickListener != null) {
                    // selectedItem returns null for an empty column, so the listener can get null
                    // at any level.
                    mOnMoreItemPickListener.onItemPicked(mColumns[0].selectedItem(), mColumns[1].selectedItem(),
                            mProvider.isOnlyTwo() ? null : mColumns[2].selectedItem());
                }
            }
        });
        mColumns[0] = new Column(0, (ListView) view.findViewById(R.id.lv_picker_first));
        mColumns[1] = new Column(1, (ListView) view.findViewById(R.id.lv_picker_second));
        mColumns[2] = new Column(2, (ListView) view.findViewById(R.id.lv_picker_third));
        // The hidden first column is still filled, since the other columns are computed from its
        // selected index.
        if (mHideFirst) {
            mColumns[0].mListView.setVisibility(View.GONE);
        }
        mColumns[0].setItems(mProvider.provideFirstData());
        // Filling in order matters: each setItems resets its own index if out of range before the
        // next column asks the provider with it.
        mColumns[1].setItems(mProvider.provideSecondData(mSelected[0]));
        if (mProvider.isOnlyTwo()) {
            mColumns[2].mListView.setVisibility(View.GONE);
        } else {
            mColumns[2].setItems(mProvider.provideThirdData(mSelected[0], mSelected[1]));
        }
        return view;
    }

    /**
     * 点选某列后：通知滚动监听，并把其后各列重置到第一项
     */
    private void onWheeled(int column, int index) {
        if (mOnMoreWheelListener != null) {
            // Called after mSelected has been updated, so listeners see the new position.
            String item = mColumns[column].getItem(index);
            if (column == 0) {
                mOnMoreWheelListener.onFirstWheeled(index, item);
            } else if (column == 1) {
                mOnMoreWheelListener.onSecondWheeled(index, item);
            } else {
                mOnMoreWheelListener.onThirdWheeled(index, item);
            }
        }
        if (column == 0) {
            // Reset before the provider is asked, so the new second column starts at its first row
            // instead of keeping an index from another parent.
            mSelected[1] = 0;
            mColumns[1].setItems(mProvider.provideSecondData(mSelected[0]));
        }
        // A click on the second column refreshes only the third; a click on the third refreshes
        // nothing.
        if (column < 2 && !mProvider.isOnlyTwo()) {
            mSelected[2] = 0;
            mColumns[2].setItems(mProvider.provideThirdData(mSelected[0], mSelected[1]));
        }
    }

    /**
     * 一列：选中项以 mSelectedTextColor 显示
     */
    private class Column extends ArrayAdapter<String> implements AdapterView.OnItemClickListener {

        private final int mIndex;
        private final ListView mListView;

        Column(int index, ListView listView) {
            // The item layout's root must be a TextView, as ArrayAdapter with this constructor and
            // the cast in getView both require.
            super(mActivity, R.layout.item_picker_wheel);
            mIndex = index;
            mListView = listView;
            listView.setDivider(new ColorDrawable(mLineColor));
            listView.setDividerHeight(1);
            listView.setAdapter(this);
            listView.setOnItemClickListener(this);
        }

        void setItems(List<String> items) {
            clear();
            if (items != null) {
                addAll(items);
            }
            // 预设序号超出本列范围时选第一项
            if (mSelected[mIndex] < 0 || mSelected[mIndex] >= getCount()) {
                mSelected[mIndex] = 0;
            }
            // setSelection scrolls the list so the selected row is brought into view.
            mListView.setSelection(mSelected[mIndex]);
        }

        String selectedItem() {
            // An empty column yields null.
            return mSelected[mIndex] < getCount() ? getItem(mSelected[mIndex]) : null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) super.getView(position, convertView, parent);
            if (mTextSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            }
            // Colors follow mSelected, so notifyDataSetChanged after a click is what repaints the
            // old and new rows.
            textView.setTextColor(position == mSelected[mIndex] ? mSelectedTextColor : mTextColor);
            return textView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSelected[mIndex] = position;
            // Order: record the position, repaint this column, then refresh the later columns.
            notifyDataSetChanged();
            onWheeled(mIndex, position);
        }
    }
}
