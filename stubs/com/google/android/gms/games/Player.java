// Stand-in for Google Play Games v1 (com.google.android.gms.games.Player).
package com.google.android.gms.games;

public interface Player {
    String getDisplayName();
}
