package com.google.android.datatransport.cct;

import java.net.URL;

/**
 * Stand-in for the request and response types of Google's CCT data-transport backend, whose own
 * HttpRequest and HttpResponse are package-private: just the members that TransportUtils uses.
 */
public final class CctTransportBackend {
    private CctTransportBackend() {
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
