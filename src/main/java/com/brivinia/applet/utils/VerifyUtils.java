/*
 * Signs and verifies parameter maps with RSA, using a key pair read once from the classpath when
 * the class loads. sign and verify both build the same canonical string through getSignString, so
 * a signature stays valid after it is stored back in the map under "sign".
 */
package com.brivinia.applet.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VerifyUtils {
	private static final Logger LOGGER = LoggerFactory.getLogger(VerifyUtils.class);
	private static final String RSA_PUBLIC_KEY;
	private static final String RSA_PRIVATE_KEY;
	static {
		InputStream is;
		String pri = null;
		String pub = null;
		try {
			is = ClassLoader.getSystemResourceAsStream("verfify/privateKey");
			pri = IOUtils.toString(is);
			is.close();
			is = ClassLoader.getSystemResourceAsStream("verfify/publicKey");
			pub = IOUtils.toString(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		RSA_PRIVATE_KEY = pri;
		RSA_PUBLIC_KEY = pub;
	}

	public static final boolean verify(Map<String, String> params) {
		// verify returns false for an empty map, a missing sign, or any exception raised during
		// verification.
		if (params == null || params.isEmpty()) {
			return false;
		}
		String sign = params.get("sign");
		if (sign == null) {
			return false;
		}
		try {
			// the signature covers the sorted parameter string, as produced by sign()
			return RSAUtils.verify(getSignString(params).getBytes(StandardCharsets.UTF_8), RSA_PUBLIC_KEY, sign);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Keys other than "sign" are sorted and joined as key=value with "&", unencoded:
	 * {productId=8888, a=1} gives "a=1&productId=8888". A null value becomes the text "null".
	 */
	public static final String getSignString(Map<String, String> params) {
		List<String> keys = new ArrayList<>(params.keySet());
		keys.remove("sign");
		Collections.sort(keys);
		String strs = "";
		for (int i = 0, len = keys.size(); i < len; i++) {
			String key = keys.get(i);
			strs += key + "=" + params.get(key);
			if (i < len - 1) {
				strs += "&";
			}
		}
		return strs;
	}

	public static final String sign(Map<String, String> params) {
		if (params == null || params.isEmpty()) {
			return null;
		}
		String signString = getSignString(params);
		String sign = null;
		try {
			sign = RSAUtils.sign(signString.getBytes(StandardCharsets.UTF_8), RSA_PRIVATE_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sign;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> params = new HashMap<>();
		params.put("productId", "8888");

		String sign = sign(params);
		System.out.println(sign);
		params.put("sign", sign);
		System.out.println(verify(params));
	}

}
