// Stand-in for the WebView support library boundary's WebMessagePayloadBoundaryInterface (the WebView is the host).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
  int getType();

  String getAsString();

  byte[] getAsArrayBuffer();
}
