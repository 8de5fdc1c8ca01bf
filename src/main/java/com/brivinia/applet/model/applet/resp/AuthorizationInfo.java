/*
 * Lombok data holder for one authorization: app id, token pair, expiry seconds and function list.
 */
package com.brivinia.applet.model.applet.resp;

import java.util.List;

import lombok.Data;

@Data
public class AuthorizationInfo {
	
	private String authorizer_appid;
	
	private String authorizer_access_token;
	
	private Integer expires_in;
	
	private String authorizer_refresh_token;
	
	private List<FuncInfo> func_info;

}
