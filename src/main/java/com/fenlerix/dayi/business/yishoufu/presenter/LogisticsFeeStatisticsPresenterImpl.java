/*
 * Loads one page of logistics fee statistics for a user and passes it to the view's showList,
 * using the shared YiShouFuModel singleton.
 */
package com.fenlerix.dayi.business.yishoufu.presenter;

import android.content.Context;

import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.view.LogisticsFeeStatisticsView;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BasePresenterImpl;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.ToastUtil;

   /**
    * 物流费统计列表
    */
   public class LogisticsFeeStatisticsPresenterImpl extends BasePresenterImpl<LogisticsFeeStatisticsView, YiShouFuModel> {
       public LogisticsFeeStatisticsPresenterImpl(Context context, LogisticsFeeStatisticsView mView) {
           super(context, mView);
       }

       @Override
       public void initModel() {
           mModel = YiShouFuModel.getInstance();
       }

       /**
        * pageIndex, pageSize, flag and userId pass to the model as given; what flag selects is
        * decided beyond this presenter. No showLoading call is made here, but success and error
        * both hide loading. The full page object goes to showList, errors are toasted, and a login
        * intercept is passed to the view.
        */
       public void getLosgisticsList(int pageIndex, int pageSize, int flag,int userId){
           mModel.getLosgisticsList(pageIndex, pageSize,  flag,userId, new RequestCallBack<BaseEntity<BasePageEntity<LogisticsFeeStatisticsEntity>>>() {
               @Override
               public void onSuccess(BaseEntity<BasePageEntity<LogisticsFeeStatisticsEntity>> result) {
                   mView.hideLoading();
                   mView.showList(result.getItem());
               }

               @Override
               public void onError(String tips) {
                   mView.hideLoading();
                   ToastUtil.show(mContext,tips);

               }

               @Override
               public void onLoginIntercept() {
                   mView.loginInterceptor();

               }
           });
       }
   }
