// Stand-in for the LINE SDK's API client.
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineApiResponse;

public interface LineApiClient {
    LineApiResponse logout();
}
