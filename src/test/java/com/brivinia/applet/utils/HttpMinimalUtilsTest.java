/*
 * Runs an in-process HTTP server on a loopback port to check HttpMinimalUtils.get and post. A 200
 * GET must return the UTF-8 body, a POST must get its own body back, and a 404 must set result to
 * false. A refused connection must report status 99.
 */
package com.brivinia.applet.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brivinia.applet.utils.HttpMinimalUtils.RequestResult;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.apache.http.entity.StringEntity;
import org.junit.jupiter.api.Test;

class HttpMinimalUtilsTest {

	@Test
	void getAndPostMapStatusAndFailures() throws Exception {
		// Port 0 lets the system choose a free port, which is then read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// POST requests get their own body echoed back, and every other method gets a fixed
			// two-character UTF-8 text, so the test also checks charset decoding.
			byte[] body = exchange.getRequestMethod().equals("POST") ? exchange.getRequestBody().readAllBytes()
					: "你好".getBytes(StandardCharsets.UTF_8);
			// Only the /missing path answers 404, which exercises the mapping of a non-200 status
			// to result false.
			int status = exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200;
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			RequestResult get = HttpMinimalUtils.get(base + "/ok");
			assertTrue(get.result);
			assertEquals(200, get.status);
			assertEquals("你好", get.content);

			RequestResult post = HttpMinimalUtils.post(base + "/echo", new StringEntity("{\"a\":1}", StandardCharsets.UTF_8));
			assertTrue(post.result);
			assertEquals("{\"a\":1}", post.content);

			RequestResult missing = HttpMinimalUtils.get(base + "/missing");
			assertFalse(missing.result);
			assertEquals(404, missing.status);
		} finally {
			server.stop(0);
		}

		int closedPort;
		// Binding a socket and closing it at once yields a port that normally has no listener, so
		// the GET below meets a refused connection.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		RequestResult refused = HttpMinimalUtils.get("http://127.0.0.1:" + closedPort + "/");
		assertFalse(refused.result);
		// 99 is the status the utility is expected to report when no HTTP response arrives at all.
		assertEquals(99, refused.status);
	}
}
