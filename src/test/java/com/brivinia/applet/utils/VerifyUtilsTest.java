/*
 * Checks VerifyUtils signing over a parameter map. The sign string sorts the keys and leaves out
 * sign itself. verify must fail once a value changes, once sign is removed, and on a null or empty
 * map.
 */
package com.brivinia.applet.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class VerifyUtilsTest {

	@Test
	void signedParamsVerifyAndChangesAreRejected() {
		// A mutable copy is needed because sign is added and a value changed later.
		Map<String, String> params = new HashMap<>(Map.of("productId", "8888", "appid", "wx1", "name", "张三"));
		params.put("sign", VerifyUtils.sign(params));
		assertEquals("appid=wx1&name=张三&productId=8888", VerifyUtils.getSignString(params));
		assertTrue(VerifyUtils.verify(params));

		params.put("productId", "8889");
		assertFalse(VerifyUtils.verify(params));
		params.remove("sign");
		assertFalse(VerifyUtils.verify(params));
		assertFalse(VerifyUtils.verify(null));
		assertFalse(VerifyUtils.verify(new HashMap<>()));
	}
}
