/*
 * Reuses ContractCommitSuccessActivity's behaviour and changes only the layout it inflates.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import com.fenlerix.dayi.R;

/**
 * 业务申请已发送的提示页：同提交成功页（返回与完成都只关闭本页），只是文字不同
 */
public class ApplyPermissSuccessionActivity extends ContractCommitSuccessActivity {

    @Override
    protected int getContentViewLayoutID() {
        // The only override; all lifecycle and click handling comes from the parent activity.
        return R.layout.activity_apply_permiss_succession;
    }
}
