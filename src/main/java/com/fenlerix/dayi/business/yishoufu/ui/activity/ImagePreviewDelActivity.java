/*
 * Shows a list of picked images as a swipeable full-screen pager above a horizontal thumbnail
 * strip, keeping the two in step and returning the edited list. initData reads the images and
 * start index from the Intent, builds one PhotoView per image for the pager and a drag-enabled
 * TouchRecyclerViewAdapter for the strip. Reorders and removals in the strip are copied into the
 * pager's view list through the adapter's listener. The delete button removes the current image
 * from both sides. Going back hands the strip adapter's list and the current index to the caller
 * with result code 1005.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ContractViewPagerAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.touchAdapter.ItemTouchHelperCallBack;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.touchAdapter.OnStartDragListener;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.touchAdapter.TouchRecyclerViewAdapter;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewDelActivity extends BaseAct implements OnStartDragListener {

    //关联滑动布局的对应关系
    private boolean mIsLinkage = false;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    //RecyclerView对应的Adapter
    private TouchRecyclerViewAdapter mRecylerViewAdapter;

    private ItemTouchHelper itemTouchHelper;

    private LinearLayoutManager mLinearLayoutMainager;

    /**
     * Pager pages, one PhotoView per image, in the same order as the strip's items; every removal
     * must hit both lists at the same index.
     */
    private List<View> mViews;

    private ArrayList<ImageItem> mImageItems;
    /**
     * Index of the page on screen; it drives the "n/total" title and is returned as "INT_KEY" on
     * back.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getContentViewLayoutID(){
        return R.layout.activity_image_preview_del;
    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {

        // The start index defaults to 0 when the caller sends none.
        mCurrentPosition = getIntent().getIntExtra("selected_image_position",0);

        mImageItems = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");

        // With no images the method stops here, so the pager, strip and their listeners are never
        // set up.
        if(null == mImageItems || mImageItems.size() <= 0) return;

        mViews = new ArrayList<>();

        for(int i=0; i<mImageItems.size(); i++) {
            PhotoView iv = new PhotoView(this);
            ImageLoaderUtil.loadImageView(this, mImageItems.get(i).path, iv);
            mViews.add(iv);
        }

        setTitle();

        mViewPager.setAdapter(new ContractViewPagerAdapter(mViews));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page updates the title, then moves the strip only when the strip
                // itself is idle, so a page change that the strip caused does not scroll the strip
                // back.
                mCurrentPosition = position;
                setTitle();
                if(mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollRecyclerViewByPagerPos(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Horizontal and not reversed, so adapter position 0 is the leftmost thumbnail, which the
        // visible-position maths below relies on.
        mLinearLayoutMainager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutMainager);

        mRecylerViewAdapter = new TouchRecyclerViewAdapter(this, mImageItems, this);

        mRecylerViewAdapter.setOnItemMoveListener(
                new TouchRecyclerViewAdapter.OnItemTouchListener(){
                    @Override
                    public void onMove(int fromPosition,int toPosition,List<ImageItem> ImageItems) {
                        // After a drag the adapter's list is in its new order, so each existing
                        // PhotoView is reloaded with the image now at its index instead of moving
                        // views. The pager then refreshes and jumps to the slot the item was
                        // dropped in.
                        for(int i = 0;i < mViews.size();i++){
                            PhotoView iv = (PhotoView)mViews.get(i);
                            ImageLoaderUtil.loadImageView(ImagePreviewDelActivity.this, ImageItems.get(i).path, iv);
                        }

                        mViewPager.getAdapter().notifyDataSetChanged();
                        mViewPager.setCurrentItem(toPosition);
                    }

                    @Override
                    public void onRemove(int position) {
                        // Mirrors a strip removal into the pager list at the same index, then
                        // refreshes the pager and the title's total.
                        mViews.remove(position);
                        mViewPager.getAdapter().notifyDataSetChanged();
                        setTitle();
                    }

                    @Override
                    public void onClick(int position, ImageItem itemBean) {
                        // Tapping a thumbnail shows its image in the pager.
                        mViewPager.setCurrentItem(position);
                    }
                });//实现Adapter中的接口

        mRecyclerView.setAdapter(mRecylerViewAdapter);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallBack(mRecylerViewAdapter));
        itemTouchHelper.attachToRecyclerView(mRecyclerView);


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // mIsLinkage is set while the user drags the strip and cleared at IDLE, so only
            // user-started strip scrolls drive the pager.
            private int lastVisibleItem,firstVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mIsLinkage = true;
                }else if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIsLinkage = false;
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(mIsLinkage) {
                    // While the user drags the strip, the pager follows the middle thumbnail. For
                    // example, with first visible 4 and last 6 (three shown) the pager goes to
                    // page 5. With four shown, say 4 to 7, it goes to 5. Other counts leave the
                    // pager alone.
                    lastVisibleItem = mLinearLayoutMainager.findLastVisibleItemPosition();
                    firstVisibleItem = mLinearLayoutMainager.findFirstVisibleItemPosition();
                    if(lastVisibleItem-firstVisibleItem == 2) {
                        mViewPager.setCurrentItem(lastVisibleItem-1);
                    }else if(lastVisibleItem - firstVisibleItem == 3) {
                        mViewPager.setCurrentItem(lastVisibleItem-2);
                    }

                }
            }
        });

        // Runs after both listeners are attached, so selecting the start page also updates the
        // title and the strip.
        mViewPager.setCurrentItem(mCurrentPosition);
    }

    /**
     * Keeps the selected thumbnail on screen with some context around it. If the page lies left of
     * the first visible item, the strip scrolls to two before it, or to one before it when the
     * page is 1. For example, page 5 with first visible 7 scrolls to 3. If the page is the first
     * visible item, the strip scrolls one step left. Otherwise it scrolls to the next item, or to
     * the page itself when it is the last.
     */
    private void scrollRecyclerViewByPagerPos(int position) {
        int firstItemPos = mLinearLayoutMainager.findFirstVisibleItemPosition();
        if(firstItemPos>position) {
            if(position>1) {
                mRecyclerView.smoothScrollToPosition(position-2);
            }else if(position>0){
                mRecyclerView.smoothScrollToPosition(position-1);
            }
        }else if(firstItemPos == position){
            if(position>0) {
                mRecyclerView.smoothScrollToPosition(position-1);
            }
        } else {
            if(position< mViews.size()-1) {
                mRecyclerView.smoothScrollToPosition(position+1);
            }else if(position == mViews.size()-1){
                mRecyclerView.smoothScrollToPosition(position);
            }
        }

    }

    private void setTitle() {
        // Shows a 1-based position over the pager's current size. For example, index 2 of 5 reads
        // "3/5".
        mTvTitle.setText(mCurrentPosition + 1 + "/" + mViews.size());
    }

    @OnClick({R.id.iv_back, R.id.iv_del})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_del:
                // Asks for confirmation. Only the positive button removes the current image from
                // both the pager views and the strip adapter, at the same index.
                if(mImageItems.size() <= 0)
                    return;
                new AlertDialog.Builder(this).setTitle("是否移除?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                mViews.remove(mCurrentPosition);
                                mRecylerViewAdapter.removeItem(mCurrentPosition);
                                mViewPager.getAdapter().notifyDataSetChanged();
                                setTitle();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the strip adapter to hand a thumbnail's holder to the ItemTouchHelper, which
        // then runs the drag.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onBackPressed() {
        // Returns the adapter's list, which reflects reorders and removals, and falls back to the
        // list from the Intent when initData stopped early.
        ArrayList<ImageItem> imageItems = mRecylerViewAdapter != null
                ? (ArrayList<ImageItem>) mRecylerViewAdapter.getDadas() : mImageItems;
        setResult(1005, new Intent().putExtra("extra_image_items", imageItems).putExtra("INT_KEY",mCurrentPosition));
        super.onBackPressed();
    }
}
