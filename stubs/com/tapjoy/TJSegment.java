// Stand-in for the Tapjoy SDK's user segments.
package com.tapjoy;

public enum TJSegment {
}
