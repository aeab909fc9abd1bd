// Stand-in for the WebView support library boundary's IsomorphicObjectBoundaryInterface (the WebView is the host).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
  Object getOrCreatePeer(Callable<Object> creationCallable);
}
