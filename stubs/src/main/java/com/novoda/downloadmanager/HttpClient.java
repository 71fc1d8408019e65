// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// the HTTP client the manager downloads with.
package com.novoda.downloadmanager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** The HTTP client the manager downloads files with. */
public interface HttpClient {
  NetworkResponse execute(NetworkRequest request) throws IOException;

  /** A request: its address, headers and method. */
  interface NetworkRequest {
    Map<String, String> headers();

    String url();

    Method method();

    /** The HTTP methods the manager uses. */
    enum Method {
      GET,
      HEAD
    }
  }

  /** A response: its status, headers and body. */
  interface NetworkResponse {
    int code();

    boolean isSuccessful();

    String header(String name, String defaultValue);

    InputStream openByteStream() throws IOException;

    void closeByteStream() throws IOException;

    long bodyContentLength();
  }
}
