// Stand-in for HMS ML Kit's cloud speech service: a loopback wss server answering START, STATUS and DATA from the audio.
package com.huawei.hms.mlsdk.asr.engine.cloud;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okhttp3.internal.ws.WebSocketProtocol;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public final class AsrCloudServer implements AutoCloseable {
    private static final double VOICE_ENERGY = 1.0e6;
    private static final int BYTES_PER_MS = 32;

    public final BlockingQueue<JSONObject> commands = new LinkedBlockingQueue<>();
    private final String apiKey;
    private final HandshakeCertificates clientCertificates;
    private final ServerSocket serverSocket;

    private AsrCloudServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        clientCertificates = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
        serverSocket = new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext()
                .getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "AsrCloudServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static AsrCloudServer start(String apiKey) throws IOException {
        return new AsrCloudServer(apiKey);
    }

    public String url() {
        return "wss://localhost:" + serverSocket.getLocalPort() + "/v1/asr";
    }

    public SSLSocketFactory sslSocketFactory() {
        return clientCertificates.sslSocketFactory();
    }

    public X509TrustManager trustManager() {
        return clientCertificates.trustManager();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread session = new Thread(() -> serve(socket), "AsrCloudServer session");
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // Answers the websocket upgrade, then hands the connection to OkHttp's websocket in its server role.
    private void serve(Socket socket) {
        try {
            BufferedSource source = Okio.buffer(Okio.source(socket));
            BufferedSink sink = Okio.buffer(Okio.sink(socket));
            String key = null;
            boolean authorized = false;
            source.readUtf8LineStrict();
            for (String line = source.readUtf8LineStrict(); !line.isEmpty(); line = source.readUtf8LineStrict()) {
                String name = line.substring(0, Math.max(line.indexOf(':'), 0)).trim();
                String value = line.substring(line.indexOf(':') + 1).trim();
                if ("Sec-WebSocket-Key".equalsIgnoreCase(name)) {
                    key = value;
                } else if ("Authorization".equalsIgnoreCase(name)) {
                    authorized = ("Bearer " + apiKey).equals(value);
                }
            }
            if (key == null) {
                sink.writeUtf8("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n").flush();
                socket.close();
                return;
            }
            sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nConnection: Upgrade\r\nUpgrade: websocket\r\n"
                    + "Sec-WebSocket-Accept: " + WebSocketProtocol.INSTANCE.acceptHeader(key) + "\r\n\r\n").flush();
            Session session = new Session(authorized);
            RealWebSocket webSocket = new RealWebSocket(TaskRunner.INSTANCE, new Request.Builder().url(url()).build(), session,
                    new Random(), 0, new WebSocketExtensions(), RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE);
            webSocket.initReaderAndWriter("AsrCloudServer session", new RealWebSocket.Streams(false, source, sink) {
                @Override
                public void close() throws IOException {
                    socket.close();
                }
            });
            session.onOpen(webSocket);
            webSocket.loopReader();
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // The connection is gone either way.
            }
        }
    }

    private final class Session extends WebSocketListener {
        private final boolean authorized;
        private int voicedMs;
        private boolean silenceSent;
        private boolean finished;

        Session(boolean authorized) {
            this.authorized = authorized;
        }

        void onOpen(WebSocket webSocket) {
            if (!authorized) {
                webSocket.close(3001, "Authentication failed");
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (!authorized) {
                return;
            }
            try {
                JSONObject command = new JSONObject(text);
                commands.add(command);
                switch (command.getString("command")) {
                    case "START":
                        webSocket.send(reply("START", null));
                        break;
                    case "STOP":
                        finished = true;
                        webSocket.send(reply("DATA", transcript(true)));
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                webSocket.send("{\"retCode\":\"1003\",\"event\":\"ERROR\"}");
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (!authorized || finished) {
                return;
            }
            try {
                if (energy(bytes.toByteArray()) >= VOICE_ENERGY) {
                    voicedMs += bytes.size() / BYTES_PER_MS;
                    webSocket.send(reply("DATA", transcript(false)));
                } else if (voicedMs > 0 && !silenceSent) {
                    silenceSent = true;
                    webSocket.send(reply("STATUS", new JSONObject().put("silenceDetected", true)));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private JSONObject transcript(boolean isFinal) throws JSONException {
            return new JSONObject().put("text", voicedMs + " ms of speech").put("isFinal", isFinal);
        }

        private String reply(String event, JSONObject result) throws JSONException {
            return new JSONObject().put("retCode", "0").put("event", event).putOpt("result", result).toString();
        }

        private double energy(byte[] pcm) {
            double sum = 0;
            for (int i = 0; i + 1 < pcm.length; i += 2) {
                int sample = (short) ((pcm[i + 1] << 8) | (pcm[i] & 0xff));
                sum += (double) sample * sample;
            }
            return pcm.length < 2 ? 0 : sum / (pcm.length / 2);
        }
    }
}
