/*
 * Response wrapper carrying only the authorization_info object.
 */
package com.brivinia.applet.model.applet.resp;

import lombok.Data;

@Data
public class ApiQueryAuthResp {

	private AuthorizationInfo authorization_info;

}
