/*
 * Holds three message counts for a message center, with field and accessor names in snake case,
 * each an int that reads 0 until set.
 */
package com.fenlerix.dayi.business.entity;

public class MsgCenterCountEntity {

	/**
	 * "biz_message": 业务消息条数,
	 * "sys_message": 系统消息条数,
	 * "sys_notice":  系统公告条数
	 */
	private int biz_message;
	/**
	 * Kept beside biz_message and sys_notice; no total is computed here.
	 */
	private int sys_message;
	private int sys_notice;

	public int getBiz_message() {
		return biz_message;
	}
	public void setBiz_message(int biz_message) {
		this.biz_message = biz_message;
	}
	public int getSys_message() {
		return sys_message;
	}
	public void setSys_message(int sys_message) {
		this.sys_message = sys_message;
	}
	public int getSys_notice() {
		return sys_notice;
	}
	public void setSys_notice(int sys_notice) {
		this.sys_notice = sys_notice;
	}
}
