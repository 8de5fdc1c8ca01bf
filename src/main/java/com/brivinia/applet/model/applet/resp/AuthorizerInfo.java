/*
 * Lombok data holder for an authorizer's profile, with small nested holders for the numeric type
 * ids and business flags.
 */
package com.brivinia.applet.model.applet.resp;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class AuthorizerInfo {
	
	private String nick_name;
	
	private String head_img;
	
	private ServiceTypeInfo service_type_info;
	
	private VerifyTypeInfo verify_type_info;
	
	private String user_name;
	
	private Integer idc;
	
	private String principal_name;
	
	private BusinessInfo business_info;
	
	private String alias;
	
	private String qrcode_url;
	
	private String signature;
	
	/**
	 * The key is capitalised, unlike the others, so this annotation binds it to the lowercase
	 * field.
	 */
	@JsonProperty("MiniProgramInfo")
	private MiniProgramInfo miniprograminfo;

	/**
	 * The nested classes are package-private, so code outside this package cannot name their
	 * types.
	 */
	@Data
	static class ServiceTypeInfo {
		private Integer id;
	}
	
	@Data
	static class VerifyTypeInfo {
		private Integer id;
	}
	
	@Data
	static class BusinessInfo{
		private Integer open_store;
		
		private Integer open_scan;
		
		private Integer open_pay;
		
		private Integer open_card;
		
		private Integer open_shake;
		
	}
}
