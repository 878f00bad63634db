// Stand-in for the VK ID SDK's sign-in failure.
package com.vk.id;

public abstract class VKIDAuthFail {
    private final String description;

    VKIDAuthFail(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static class Canceled extends VKIDAuthFail {
        public Canceled(String description) {
            super(description);
        }
    }
}
