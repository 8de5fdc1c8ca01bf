/*
 * Submit-audit response that adds the audit id to the base fields.
 */
package com.brivinia.applet.model.applet.resp;

import lombok.Data;

@Data
public class WXAppletSubmitAuditResp extends WXAppletBaseResp {
	protected String auditid;
}
