/*
 * Lombok data holder for a token reply; its snake_case fields mirror the JSON keys.
 */
package com.brivinia.applet.model.applet.resp;

import lombok.Data;

@Data
public class ApiAuthorizerTokenResp {

	private String authorizer_access_token;

	private Integer expires_in;

	private String authorizer_refresh_token;

}
