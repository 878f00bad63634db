// Stand-in for the Facebook SDK (com.facebook.GraphResponse): the answer of a Graph API request.
package com.facebook;

public class GraphResponse {
    private final FacebookException error;

    GraphResponse(FacebookException error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "GraphResponse{error=" + error.getMessage() + "}";
    }
}
