/*
 * Decrypts encrypted message pushes from WeChat through WXBizMsgCrypt. The stream overload reads
 * the XML body, takes its Encrypt element, re-wraps it in a fixed template and passes it to the
 * string overload. The static helpers rely on Spring injecting both static fields through the
 * setters first. Failures return null.
 */
package com.brivinia.applet.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.qq.weixin.mp.aes.AesException;
import com.qq.weixin.mp.aes.WXBizMsgCrypt;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WXEcry {
	static final Logger LOGGER = LoggerFactory.getLogger(WXEcry.class);
	/**
	 * %1$s receives the encrypted text. The other elements are fixed, so only Encrypt comes from
	 * the request.
	 */
	public static final String xmlFormat =
			"<xml><ToUserName><![CDATA[toUser]]></ToUserName><Encrypt><![CDATA[%1$s]]></Encrypt></xml>";

	protected static WXBizMsgCrypt wxBizMsgCrypt;
	protected static XmlMapper xmlMapper;

	public static final String decryptMsg(InputStream is, String msgSignature, String timeStamp, String nonce) {
		String postData = null;
		String encrypt = StringUtils.EMPTY;
		try {
			postData = IOUtils.toString(is, StandardCharsets.UTF_8.name());
			LOGGER.info("======小程序解析微信数据={}", postData);
			// Parsing needs xmlMapper to have been injected, because the static field is set only
			// by setXmlMapper.
			JsonNode node = xmlMapper.readValue(postData, JsonNode.class);
			encrypt = node.get("Encrypt").asText();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// A blank Encrypt value returns null without attempting decryption.
		if (StringUtils.isBlank(encrypt)) {
			return null;
		}
		String xmlData = String.format(xmlFormat, encrypt);
		return decryptMsg(msgSignature, timeStamp, nonce, xmlData);
	}

	/**
	 * 解密微信推送的消息，解密失败时返回 null
	 */
	public static final String decryptMsg(String msgSignature, String timeStamp, String nonce, String postData) {
		// Calling this before Spring has created the component fails fast with this exception.
		if (wxBizMsgCrypt == null) {
			throw new RuntimeException("wxBizMsgCrypt未初始化");
		}
		try {
			return wxBizMsgCrypt.decryptMsg(msgSignature, timeStamp, nonce, postData);
		} catch (AesException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Instance setters write static fields, letting static callers use Spring-managed beans once
	 * this component is created.
	 */
	@Autowired
	public void setXmlMapper(XmlMapper xmlMapper) {
		WXEcry.xmlMapper = xmlMapper;
	}

	@Autowired
	public void setWxBizMsgCrypt(WXBizMsgCrypt wxBizMsgCrypt) {
		WXEcry.wxBizMsgCrypt = wxBizMsgCrypt;
	}

}
