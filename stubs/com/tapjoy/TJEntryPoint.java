// Stand-in for the Tapjoy SDK's placement entry points.
package com.tapjoy;

public enum TJEntryPoint {
}
