package com.fenlerix.dayi.business.mine.ui.view;

import com.fenlerix.dayi.business.entity.BankCitiesEntity;
import com.fenlerix.dayi.business.entity.BankCodeEntity;
import com.fenlerix.dayi.business.entity.BankListEntity;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.framework.base.BaseView;

import java.util.List;

/**
 * Callbacks for binding a bank card. The list, region and branch code lookups each return a plain
 * list.
 */
public interface BindBankView extends BaseView {
    /**
     * 银行卡列表 返回
     *
     * @param entities 数据
     */
    void onBankListBack(List<BankListEntity> entities);

    /**
     * 查询省市区 返回
     *
     * @param entities 数据
     */
    void onBankCitiesBack(List<BankCitiesEntity> entities);

    /**
     * 查询支行联行号 返回
     *
     * @param entities 数据
     */
    void onBankCodeBack(List<BankCodeEntity> entities);
    /**
     * 绑定银行卡 返回
     *
     */
    void onBindBankSuccess();

    /**
     * 上传 返回
     */
    void onUploadImgSuccess(UploadEntity uploadEntity);

    /**
     * 提交 返回
     */
    void commitSuccess();

}
