package com.bravimex.ir2.server;

import java.util.Map;

/**
 * Upload routes. The OSS SDK sends a request to an IP endpoint only with a Host header the app
 * never sets, so the upload token names this server by its loopback host name: OSS then treats it
 * as the bucket's own domain (a CNAME) and puts each object at {@code <server><key>}, where the
 * token's ossHeadUrl serves it back. The video service stand-in takes PUTs under ir2/video/.
 */
final class MediaRoutes {

    private MediaRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void install(StubServer s) {
        StubServer.Route token = s.routes.get("ir2/api/uploadToken");
        s.routes.put("ir2/api/uploadToken", call -> {
            Object reply = token.reply(call);
            if (reply instanceof Map && "1".equals(((Map<String, Object>) reply).get("code"))) {
                ((Map<String, Object>) reply).put("endpoint", s.url().replace("127.0.0.1", "localhost"));
                ((Map<String, Object>) reply).put("ossHeadUrl", s.url());
            }
            return reply;
        });
    }
}
