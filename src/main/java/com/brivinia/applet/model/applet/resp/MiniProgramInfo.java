package com.brivinia.applet.model.applet.resp;

import com.brivinia.applet.model.applet.NetWork;

import java.util.List;

import lombok.Data;

/**
 * 
 * <p>
 * 描述: 小程序信息
 * </p>
 *
 */
@Data
public class MiniProgramInfo {
	/** 小程序相关接口域名 (API网站域名) **/
	private NetWork network;
	/** 类目信息 **/
	private List<WXAppletCategoryInfo> categories;
	/** 访问状态 **/
	private Integer visit_status;

}
