/*
 * Plain holder for one mini program category, split into three levels.
 */
package com.brivinia.applet.model.applet.resp;

import lombok.Data;

@Data
public class WXAppletCategoryInfo {
	/**
	 * 一级类目
	 */
	protected String first_class;
	/**
	 * 二级类目
	 */
	protected String second_class;
	/**
	 * 三级类目
	 */
	protected String third_class;
}
