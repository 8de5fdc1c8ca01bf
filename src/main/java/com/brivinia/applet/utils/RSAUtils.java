/*
 * Signs and verifies byte data with SHA256withRSA. sign takes a base64 PKCS#8 private key and
 * returns a base64 signature. verify takes the matching base64 X.509 public key and that
 * signature, and answers whether it fits the data. Each call builds its own KeyFactory and
 * Signature, so no state is shared between calls.
 */
package com.brivinia.applet.utils;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public class RSAUtils {
	public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

	/**
	 * 用私钥(PKCS#8, base64)对数据签名，返回 base64 签名
	 */
	public static final String sign(byte[] data, String privateKey) throws Exception {
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		// The MIME decoder ignores line breaks, so a key body wrapped over several lines still
		// decodes.
		signature.initSign(keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey))));
		signature.update(data);
		return Base64.getEncoder().encodeToString(signature.sign());
	}

	/**
	 * 用公钥(X.509, base64)校验 base64 签名
	 */
	public static final boolean verify(byte[] data, String publicKey, String sign) throws Exception {
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		signature.initVerify(keyFactory.generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey))));
		signature.update(data);
		// The signature goes through the strict decoder, so a line break or any other non-base64
		// character in it throws IllegalArgumentException instead of being skipped.
		return signature.verify(Base64.getDecoder().decode(sign));
	}
}
