/*
 * Starts the Spring context without a web server and checks WXEcry.decryptMsg against a push that
 * the context's own WXBizMsgCrypt bean encrypted. A matching timestamp and nonce must give back
 * the plaintext, and a mismatched or empty push must give null.
 */
package com.brivinia.applet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.brivinia.applet.utils.WXEcry;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.qq.weixin.mp.aes.WXBizMsgCrypt;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.NONE)
class AppletApplicationTest {
	@Autowired
	private WXBizMsgCrypt wxBizMsgCrypt;
	@Autowired
	private XmlMapper xmlMapper;

	@Test
	void decryptsPushAsWeChatSendsIt() throws Exception {
		String plain = "<xml><AppId><![CDATA[wx0000000000000000]]></AppId><InfoType><![CDATA[component_verify_ticket]]></InfoType></xml>";
		// encryptMsg returns an XML envelope; its Encrypt and MsgSignature elements are read back,
		// and the signature is tied to the timestamp and nonce passed here.
		JsonNode encrypted = xmlMapper.readTree(wxBizMsgCrypt.encryptMsg(plain, "1700000000", "nonce1"));
		// Rebuilds the push with only the AppId and Encrypt elements, which is the input
		// decryptMsg is given.
		String push = "<xml><AppId><![CDATA[wx0000000000000000]]></AppId><Encrypt><![CDATA["
				+ encrypted.get("Encrypt").asText() + "]]></Encrypt></xml>";
		String signature = encrypted.get("MsgSignature").asText();

		assertEquals(plain, WXEcry.decryptMsg(stream(push), signature, "1700000000", "nonce1"));
		// Changing only the timestamp by one second must break the signature check, and decryptMsg
		// is expected to return null rather than throw.
		assertNull(WXEcry.decryptMsg(stream(push), signature, "1700000001", "nonce1"));
		// An empty Encrypt element must also yield null, even with the correct timestamp and
		// nonce.
		assertNull(WXEcry.decryptMsg(stream("<xml><Encrypt></Encrypt></xml>"), signature, "1700000000", "nonce1"));
	}

	private static ByteArrayInputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}
}
