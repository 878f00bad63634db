// Stand-in for the Facebook SDK (com.facebook.Profile): no one is signed in, so there is no current profile.
package com.facebook;

public class Profile {

    private Profile() {
    }

    public static Profile getCurrentProfile() {
        return null;
    }
}
