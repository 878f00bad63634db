// Stand-in for the LINE SDK's login result (only ever without a profile or credential here).
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

/**
 * Profile and credential are always null here, unlike after a successful LINE login.
 */
public class LineLoginResult {
    private final LineApiResponseCode responseCode;
    private final LineApiError errorData;

    LineLoginResult(LineApiResponseCode responseCode, LineApiError errorData) {
        this.responseCode = responseCode;
        this.errorData = errorData;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public LineProfile getLineProfile() {
        return null;
    }

    public LineCredential getLineCredential() {
        return null;
    }

    public LineApiError getErrorData() {
        return errorData;
    }
}
