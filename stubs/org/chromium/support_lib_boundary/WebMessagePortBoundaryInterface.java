// Stand-in for the WebView support library boundary's WebMessagePortBoundaryInterface (the WebView is the host).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {}
