/*
 * Response carrying page paths as plain strings, on top of base fields.
 */
package com.brivinia.applet.model.applet.resp;

import java.util.List;

import lombok.Data;

@Data
public class WXAppletPageConfigResp extends WXAppletBaseResp {
	protected List<String> page_list;
}
