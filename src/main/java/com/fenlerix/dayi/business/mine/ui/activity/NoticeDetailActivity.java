/*
 * Shows one notice passed in under OBJECT_KEY and marks it as read. initData fills in the title,
 * date and content and asks the presenter to mark the message id read. The presenter reports
 * success through onReadSuccess, which sets an OK result carrying that id for the calling screen.
 * If no notice was passed, a toast is shown and the screen closes.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.NoticeEntity;
import com.fenlerix.dayi.business.mine.presenter.NoticeDetailPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.NoticeDetailView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;

public class NoticeDetailActivity extends BaseAct<NoticeDetailPresenterImpl> implements NoticeDetailView {

    /**
     * Bound to tv_sub_title, which is where the notice title appears.
     */
    @BindView(R.id.tv_sub_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected void initPresenter() {
        mPresenter = new NoticeDetailPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        NoticeEntity dataBean = (NoticeEntity) getIntent().getSerializableExtra("OBJECT_KEY");
        if (null != dataBean) {
            mTvTitle.setText(dataBean.getTitle());
            // The send date is shown as month/day followed by 24-hour time.
            mTvDate.setText(DateUtil.timeStamp2Date2(dataBean.getSendDate(), "MM/dd HH:mm"));
            mTvContent.setText(dataBean.getContent());
            mPresenter.setNoticeHaveRead(dataBean.getMsgId());
        } else {
            ToastUtil.show(this, "当前消息不存在");
            finish();
        }
    }

    @Override
    protected void initUI() {
    }

    @OnClick(R.id.iv_left)
    public void click2Back(View view) {
        finish();
    }

    @Override
    public void onReadSuccess(BaseEntity response, String msgID){
        Intent intent = new Intent();
        intent.putExtra("id", msgID);
        // The result is only set here, not acted on. Android delivers it to the caller when this
        // activity finishes, for example through the left icon.
        setResult(Activity.RESULT_OK, intent);
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_notice_detail;
    }


}
