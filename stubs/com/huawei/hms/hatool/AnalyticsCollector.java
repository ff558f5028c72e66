// Stand-in for the HiAnalytics collector: a loopback server that hands out its public key, then opens, checks and keeps report batches.
package com.huawei.hms.hatool;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsCollector implements AutoCloseable {
    public final BlockingQueue<JSONObject> batches = new LinkedBlockingQueue<>();
    private final HttpServer server;
    private final KeyPair keyPair;

    private AnalyticsCollector() throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/getPublicKey", this::publicKey);
        server.createContext("/common/", this::receive);
        server.start();
    }

    public static AnalyticsCollector start() throws IOException, GeneralSecurityException {
        return new AnalyticsCollector();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void publicKey(HttpExchange exchange) throws IOException {
        String key = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
        reply(exchange, 200, "{\"publicKey\":\"" + key + "\",\"publicKeyVersion\":\"2.0\",\"timeInterval\":\"86400000\"}");
    }

    private void receive(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject root = new JSONObject(new String(gunzip(in.readAllBytes()), StandardCharsets.UTF_8));
            JSONObject header = root.getJSONObject("header");
            String path = exchange.getRequestURI().getPath();
            if (!"3".equals(header.getString("protocol_version"))
                    || !path.endsWith("/" + header.getString("serviceid"))) {
                throw new JSONException("bad header");
            }
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            byte[] sessionKey = hex(new String(rsa.doFinal(hex(header.getString("chifer"))), StandardCharsets.UTF_8));
            byte[] sealed = hex(root.getString("event"));
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, 0, 16, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
            JSONObject body = new JSONObject(new String(gunzip(aes.doFinal(sealed, 12, sealed.length - 12)), StandardCharsets.UTF_8));
            String signed = header.getString("appid") + body.getJSONObject("events_common").getString("uuid")
                    + header.getString("timestamp");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8));
            if (!MessageDigest.isEqual(digest, hex(header.getString("hmac")))) {
                throw new JSONException("bad hmac");
            }
            batches.add(body.put("header", header));
            reply(exchange, 200, "{\"resultcode\":200}");
        } catch (JSONException | GeneralSecurityException | IllegalArgumentException e) {
            reply(exchange, 400, "{\"resultcode\":400}");
        }
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
