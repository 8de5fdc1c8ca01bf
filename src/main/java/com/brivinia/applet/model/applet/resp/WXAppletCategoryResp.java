/*
 * Response carrying the category list on top of the shared base fields.
 */
package com.brivinia.applet.model.applet.resp;

import java.util.List;

import lombok.Data;

@Data
public class WXAppletCategoryResp extends WXAppletBaseResp {
	protected List<WXAppletCategoryInfo> category_list;
}
