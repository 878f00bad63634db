// Stand-in for the TalkingData Game Analytics SDK's player profile (no analytics service here: nothing is sent).
package com.tendcloud.tenddata;

public class TDGAProfile {
    private TDGAProfile() {
    }

    public static TDGAProfile setProfile(String profileId) {
        return new TDGAProfile();
    }

    public void setProfileType(ProfileType type) {
    }

    public void setProfileName(String name) {
    }

    public void setLevel(int level) {
    }

    public void setGameServer(String gameServer) {
    }

    public void setGender(Gender gender) {
    }

    public enum ProfileType {
        ANONYMOUS, REGISTERED, TYPE1, TYPE2, TYPE3, TYPE4, TYPE5, TYPE6, TYPE7, TYPE8
    }

    public enum Gender {
        UNKNOW
    }
}
