/*
 * Checks that a plain Jackson ObjectMapper binds an authorizer-info document and a submit-audit
 * reply into the response classes. The test covers nested objects, lists of objects, and the
 * capitalised keys such as MiniProgramInfo and RequestDomain.
 */
package com.brivinia.applet.model.applet.resp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

class WXRespBindingTest {
	private final ObjectMapper objectMapper = new ObjectMapper();

	@Test
	void readsAuthorizerInfoAndSubmitAudit() throws Exception {
		// The second category omits second_class, and func_info holds two entries, so index 1 is
		// the entry whose id is 18.
		String json = "{\"authorizer_info\":{\"MiniProgramInfo\":{\"network\":{\"RequestDomain\":[\"https://a.com\"]},"
				+ "\"categories\":[{\"first_class\":\"教育\",\"second_class\":\"培训\"},{\"first_class\":\"工具\"}]}},"
				+ "\"authorization_info\":{\"authorizer_appid\":\"wxa1\",\"func_info\":[{\"funcscope_category\":{\"id\":17}},"
				+ "{\"funcscope_category\":{\"id\":18}}]}}";
		AuthorizerInfoResp resp = objectMapper.readValue(json, AuthorizerInfoResp.class);
		MiniProgramInfo mini = resp.getAuthorizer_info().getMiniprograminfo();
		assertEquals(List.of("https://a.com"), mini.getNetwork().getRequestdomain());
		assertEquals("培训", mini.getCategories().get(0).getSecond_class());
		assertEquals("工具", mini.getCategories().get(1).getFirst_class());
		assertEquals("wxa1", resp.getAuthorization_info().getAuthorizer_appid());
		assertEquals(18, resp.getAuthorization_info().getFunc_info().get(1).getFuncscope_category().getId());

		// The reply has errcode 0, and its auditid is sent as a JSON string, so it is compared as
		// the string "1234567".
		WXAppletSubmitAuditResp audit = objectMapper.readValue(
				"{\"errcode\":0,\"errmsg\":\"ok\",\"auditid\":\"1234567\"}", WXAppletSubmitAuditResp.class);
		assertEquals(0, audit.getErrcode());
		assertEquals("1234567", audit.getAuditid());
	}
}
