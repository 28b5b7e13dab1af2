/*
 * Wires the account page of AccountInfoActivity: ten views each get a debounced click listener
 * that forwards to the activity's single onClick, and eight of them are also stored as typed
 * fields. Views are looked up in order, and the first missing id or wrong type stops binding with
 * IllegalStateException. The binder keeps every clickable view in its own field so unbind can
 * detach all ten listeners. Unbind clears the activity fields and these references together and
 * may run only once.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  /**
   * One reference per view that has a listener; unbind calls setOnClickListener(null) on each, so
   * the constructor must have assigned every one of them before unbind runs.
   */
  private View itemPhoneNumClick;
  private View itemModifyPwdClick;
  private View itemPayPwdClick;
  private View itemBaseInfoClick;
  private View itemQualificationClick;
  private View itemBankCardClick;
  private View itemAddressClick;
  private View btnLoginOutClick;
  private View itemFeedbackClick;
  private View itemAboutMeClick;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // For example, if item_phone_num exists but is not an ItemView, castView throws before any
    // listener is attached and none of the later views is bound.
    view = Utils.findRequiredView(source, R.id.item_phone_num, "field 'mItemPhoneNum' and method 'onClick'");
    target.mItemPhoneNum = Utils.castView(view, R.id.item_phone_num, "field 'mItemPhoneNum'", ItemView.class);
    itemPhoneNumClick = view;
    // Each listener captures the final target parameter; all ten call the same onClick, so telling
    // the views apart is left to that method via the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_modify_pwd, "field 'mItemModifyPwd' and method 'onClick'");
    target.mItemModifyPwd = Utils.castView(view, R.id.item_modify_pwd, "field 'mItemModifyPwd'", ItemView.class);
    itemModifyPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_pay_pwd, "field 'mItemPayPwd' and method 'onClick'");
    target.mItemPayPwd = Utils.castView(view, R.id.item_pay_pwd, "field 'mItemPayPwd'", ItemView.class);
    itemPayPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_base_info, "field 'mItemBaseInfo' and method 'onClick'");
    target.mItemBaseInfo = Utils.castView(view, R.id.item_base_info, "field 'mItemBaseInfo'", ItemView.class);
    itemBaseInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The activity field is mItemQualificationCertification while the binder's holder is
    // itemQualificationClick; unbind clears each under its own name.
    view = Utils.findRequiredView(source, R.id.item_qualification_certification, "field 'mItemQualificationCertification' and method 'onClick'");
    target.mItemQualificationCertification = Utils.castView(view, R.id.item_qualification_certification, "field 'mItemQualificationCertification'", ItemView.class);
    itemQualificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bank_card, "field 'mItemBankCard' and method 'onClick'");
    target.mItemBankCard = Utils.castView(view, R.id.item_bank_card, "field 'mItemBankCard'", ItemView.class);
    itemBankCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_address, "field 'mItemAddress' and method 'onClick'");
    target.mItemAddress = Utils.castView(view, R.id.item_address, "field 'mItemAddress'", ItemView.class);
    itemAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The logout control is a Button rather than an ItemView, but it goes through the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'mBtnLoginOut' and method 'onClick'");
    target.mBtnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'mBtnLoginOut'", Button.class);
    btnLoginOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // item_feedback and item_abount_me are bound for clicks only: no target field is assigned, so
    // unbind clears just their holder fields.
    view = Utils.findRequiredView(source, R.id.item_feedback, "method 'onClick'");
    itemFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_abount_me, "method 'onClick'");
    itemAboutMeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    // The state check comes before any clearing, so a second unbind throws without touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eight activity fields are cleared here; the two click-only views have none.
    target.mItemPhoneNum = null;
    target.mItemModifyPwd = null;
    target.mItemPayPwd = null;
    target.mItemBaseInfo = null;
    target.mItemQualificationCertification = null;
    target.mItemBankCard = null;
    target.mItemAddress = null;
    target.mBtnLoginOut = null;

    // Detaching the listeners releases the anonymous listener objects and the activity reference
    // they hold.
    itemPhoneNumClick.setOnClickListener(null);
    itemPhoneNumClick = null;
    itemModifyPwdClick.setOnClickListener(null);
    itemModifyPwdClick = null;
    itemPayPwdClick.setOnClickListener(null);
    itemPayPwdClick = null;
    itemBaseInfoClick.setOnClickListener(null);
    itemBaseInfoClick = null;
    itemQualificationClick.setOnClickListener(null);
    itemQualificationClick = null;
    itemBankCardClick.setOnClickListener(null);
    itemBankCardClick = null;
    itemAddressClick.setOnClickListener(null);
    itemAddressClick = null;
    btnLoginOutClick.setOnClickListener(null);
    btnLoginOutClick = null;
    itemFeedbackClick.setOnClickListener(null);
    itemFeedbackClick = null;
    itemAboutMeClick.setOnClickListener(null);
    itemAboutMeClick = null;
  }
}
