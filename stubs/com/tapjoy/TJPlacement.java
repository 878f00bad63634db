// Stand-in for the Tapjoy SDK's placement (no offer-wall service here: every content request fails).
package com.tapjoy;

public class TJPlacement {
    private final TJPlacementListener listener;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public void setEntryPoint(TJEntryPoint entryPoint) {
    }

    public void requestContent() {
        if (listener != null) {
            listener.onRequestFailure(this, new TJError(Tapjoy.NO_SERVICE_CODE, Tapjoy.NO_SERVICE));
        }
    }
}
