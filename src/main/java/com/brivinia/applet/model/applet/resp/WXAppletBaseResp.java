/*
 * Holds the shared errcode and errmsg pair, with the fields protected so subclasses can reach
 * them.
 */
package com.brivinia.applet.model.applet.resp;

import lombok.Data;

@Data
public class WXAppletBaseResp {
	/** 错误码 **/
	protected Integer errcode;
	/** 错误信息 **/
	protected String errmsg;
}
