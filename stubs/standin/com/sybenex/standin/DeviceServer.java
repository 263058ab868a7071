// Stand-in for the vendor's server: a local HTTP server answering GET /support/device/my with the
// ResultRes JSON of the devices listed in a data file (stubs/standin/devices.json).
// The app reads its base URL from system property "sybenex.baseUrl" once (URL.BASE_URL is lazy):
// the caller sets System.setProperty("sybenex.baseUrl", server.baseUrl()) before the app first
// uses it, and keeps one server for as long as that app's classes live (a Robolectric sandbox).
package com.sybenex.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceServer {
    static class Device {
        String nickName, deviceModel, deviceIcon;
    }

    private final HttpServer http;

    private DeviceServer(HttpServer http) {
        this.http = http;
    }

    /** Serves the devices of the file; null means the file named by system property "sybenex.devices". */
    public static DeviceServer start(File devices) throws IOException {
        File file = devices != null ? devices : new File(System.getProperty("sybenex.devices"));
        Gson gson = new Gson();
        Device[] list = gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Device[].class);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", "200");
        res.put("message", "ok");
        res.put("data", list);
        byte[] body = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/support/device/my", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return new DeviceServer(http);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }
}
