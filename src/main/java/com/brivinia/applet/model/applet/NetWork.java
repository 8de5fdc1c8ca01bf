/*
 * Holds the domain lists for plain requests, WebSocket requests, uploads and downloads.
 * @JsonProperty maps each lower-case field to its capitalised JSON key, and @Data generates the
 * accessors.
 */
package com.brivinia.applet.model.applet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 
 * <p>
 * 描述: 小程序相关接口域名
 * </p>
 *
 */
@Data
public class NetWork {
	@JsonProperty("RequestDomain")
	private List<String> requestdomain;

	@JsonProperty("WsRequestDomain")
	private List<String> wsrequestdomain;

	@JsonProperty("UploadDomain")
	private List<String> uploaddomain;

	@JsonProperty("DownloadDomain")
	private List<String> downloaddomain;
}
