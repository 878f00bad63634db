// Stand-in for the LINE SDK's API response.
package com.linecorp.linesdk;

public class LineApiResponse {
}
