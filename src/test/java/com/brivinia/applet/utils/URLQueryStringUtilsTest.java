/*
 * Checks that URLQueryStringUtils.format turns a map into a percent-encoded UTF-8 query string and
 * parses that string back into an equal map.
 */
package com.brivinia.applet.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class URLQueryStringUtilsTest {

	@Test
	void formatsMapToQueryStringAndBack() throws Exception {
		Map<String, String> params = Map.of("name", "张三", "note", "a b&c=d", "age", "12");
		String queryString = URLQueryStringUtils.format(params);
		assertTrue(queryString.contains("name=%E5%BC%A0%E4%B8%89"), queryString);
		assertEquals(params, URLQueryStringUtils.format(queryString));
		// A key without '=' and a key with an empty value both map to an empty string.
		assertEquals(Map.of("a", "1", "b", ""), URLQueryStringUtils.format("a=1&b"));
		// Only the first '=' splits a pair, so base64 padding such as YWI= survives.
		assertEquals(Map.of("sign", "YWI=", "c", ""), URLQueryStringUtils.format("sign=YWI=&c="));
		// Null and empty input both yield an empty map.
		assertTrue(URLQueryStringUtils.format((String) null).isEmpty());
		assertTrue(URLQueryStringUtils.format("").isEmpty());
	}
}
