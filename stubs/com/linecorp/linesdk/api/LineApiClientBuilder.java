// Stand-in for the LINE SDK's API client builder (no LINE session on this machine: logging out has nothing to end).
package com.linecorp.linesdk.api;

import android.content.Context;

import com.linecorp.linesdk.LineApiResponse;

public class LineApiClientBuilder {
    public LineApiClientBuilder(Context context, String channelId) {
    }

    public LineApiClient build() {
        return LineApiResponse::new;
    }
}
