/*
 * Converts between URL query strings and maps of UTF-8 decoded keys and values. Parsing and
 * building both go through the encode and decode helpers.
 */
package com.brivinia.applet.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class URLQueryStringUtils {

	/**
	 * <p>描述: queryString 格式化成Map</p>
	 * @param queryString: eg: name=张三&age=12
	 * @return Map<String, String> eg: {name:张三,age:12}
	 * @throws UnsupportedEncodingException
	 */
	public static final Map<String, String> format(String queryString) throws UnsupportedEncodingException {
		if (queryString == null || queryString.length() < 1) {
			return Collections.emptyMap();
		}
		Map<String, String> stringMap = new HashMap<>();
		// Runs of ampersands count as one separator, so "a=1&&b=2" gives two entries. A leading
		// "&" yields an empty key.
		String[] params = queryString.split("&+");
		for (String param : params) {
			// The limit of 2 keeps later equals signs in the value: "k==v=w" gives key "k" and
			// value "v=w".
			String[] strings = param.split("=+", 2);
			if (strings.length < 2) {
				stringMap.put(decode(strings[0]), "");
			} else {
				// A repeated key keeps its last value.
				stringMap.put(decode(strings[0]), decode(strings[1]));
			}
		}
		return stringMap;
	}

	/**
	 * Map 转成 queryString
	 */
	public static final String format(Map<String, String> params) throws UnsupportedEncodingException, NullPointerException {
		// Entry order follows the map's iteration order. A null map throws NullPointerException at
		// keySet.
		String queryString = "";
		Iterator<String> iterator = params.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			queryString += encode(key) + "=" + encode(params.get(key));
			if (iterator.hasNext()) {
				queryString += "&";
			}
		}
		return queryString;
	}

	/**
	 * URLEncoder -  Encode
	 * @param text UTF-8
	 */
	public static final String encode(String text) throws UnsupportedEncodingException {
		return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
	}

	/**
	 * URLDecoder -  Decode
	 * @param text UTF-8
	 */
	public static final String decode(String text) throws UnsupportedEncodingException {
		return URLDecoder.decode(text, StandardCharsets.UTF_8.name());
	}

}
