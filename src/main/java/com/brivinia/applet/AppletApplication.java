/*
 * Starts the Spring application and registers two shared beans: an XmlMapper for reading XML, and
 * a WXBizMsgCrypt built from the wx.component token, encodingAesKey and appId properties. If any
 * of these properties is missing, the placeholder cannot resolve and the context fails to start.
 */
package com.brivinia.applet;

import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.qq.weixin.mp.aes.AesException;
import com.qq.weixin.mp.aes.WXBizMsgCrypt;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class AppletApplication {

	public static void main(String[] args) {
		SpringApplication.run(AppletApplication.class, args);
	}

	@Bean
	public XmlMapper xmlMapper() {
		return new XmlMapper();
	}

	/**
	 * 微信开放平台消息加解密，取第三方平台的消息校验Token、消息加解密Key和AppId
	 */
	@Bean
	public WXBizMsgCrypt wxBizMsgCrypt(@Value("${wx.component.token}") String token,
			@Value("${wx.component.encodingAesKey}") String encodingAesKey,
			@Value("${wx.component.appId}") String appId) throws AesException {
		// Any AesException thrown by this constructor aborts creation of the bean, and with it the
		// start of the context.
		return new WXBizMsgCrypt(token, encodingAesKey, appId);
	}
}
