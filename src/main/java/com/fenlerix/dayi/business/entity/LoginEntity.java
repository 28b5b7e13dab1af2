package com.fenlerix.dayi.business.entity;

/**
 * 登录、注册返回体；只读 msg，内容不用
 */
public class LoginEntity {
}
