/*
 * Commit-code response that adds no fields to the shared base.
 */
package com.brivinia.applet.model.applet.resp;

import lombok.Data;

@Data
public class WXAppletCommitCodeResp extends WXAppletBaseResp {

}
