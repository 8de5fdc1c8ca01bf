/*
 * Pairs the authorizer's profile with its authorization details in one response object.
 */
package com.brivinia.applet.model.applet.resp;

import lombok.Data;

@Data
public class AuthorizerInfoResp {
	
	private AuthorizerInfo authorizer_info;
	
	private AuthorizationInfo authorization_info;

}
