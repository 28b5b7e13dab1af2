package com.fenlerix.dayi.framework.pickers.entity;

/**
 * 区县
 */
public class County extends Area {
}
