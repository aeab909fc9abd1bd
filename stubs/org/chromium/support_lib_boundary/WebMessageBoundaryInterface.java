// Stand-in for the WebView support library boundary's WebMessageBoundaryInterface (the WebView is the host).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
  InvocationHandler[] getPorts();

  InvocationHandler getMessagePayload();

  String getData();
}
