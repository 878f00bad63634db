package com.prirora.qa.ads

/**
 * The server's switch that stops the SDK's Firebase event logs.
 */
object FirebaseLogSwitch {
    var noFirebaseLog = false
}
