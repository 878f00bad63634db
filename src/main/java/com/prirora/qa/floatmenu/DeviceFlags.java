/*
 * Holds the SDK's on/off switches in one shared instance whose public fields are all false until
 * initFlags fills them. initFlags reads most switches as manifest meta-data booleans through
 * DeviceInfo, sets three from whether named classes can be loaded, and sets isSimReady from the
 * telephony service. Readers therefore see real values only after that call; a later call reads
 * everything again and overwrites the fields it sets.
 */
package com.prirora.qa.floatmenu;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.prirora.qa.device.DeviceInfo;

/**
 * The SDK's switches: read at init from the app's manifest meta-data, from which outside SDKs are present, and from the SIM.
 */
public class DeviceFlags {

    /**
     * Created eagerly when the class loads; getInstance and this field both give this same object.
     */
    public static final DeviceFlags instance = new DeviceFlags();

    public boolean disableAdvertisingId;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    public boolean flagSix;
    public boolean flagSeven;
    public boolean flagEight;
    public boolean flagSixteen;
    public boolean flagSeventeen;
    public boolean fullScreenMode;
    public boolean hasCapabilityFour;
    public boolean hasCapabilityFive;
    public boolean hasCapabilitySix;
    public boolean hasClassPresent;
    public boolean hasLegacyLibrary;
    public boolean hasSdkLibrary;
    public boolean isSimReady;
    public boolean hideLogout;
    public boolean hideTrashAccount;
    public boolean showBoundState;
    public boolean showDma;
    public boolean showUserId;
    public boolean useSwitchAccount;

    public static DeviceFlags getInstance() {
        return instance;
    }

    /**
     * Call with a Context before any flag is read; a flag read earlier is still its default,
     * false.
     */
    public void initFlags(Context context) {
        // Each meta-data switch is looked up by a name that TextLookup.decode returns and is read
        // as a boolean by DeviceInfo.getMetaDataBoolean.
        disableAdvertisingId = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagOne = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagTwo = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagThree = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagFour = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagSix = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagSeven = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagEight = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagSixteen = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        flagSeventeen = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        fullScreenMode = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        hasCapabilityFour = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        hasCapabilityFive = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        hideLogout = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        hideTrashAccount = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        showBoundState = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        showDma = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        showUserId = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        useSwitchAccount = DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""));
        // These flags follow which classes are packed into the app, not the manifest, so changing
        // a dependency changes them.
        hasClassPresent = isClassPresent(TextLookup.decode("", ""));
        hasLegacyLibrary = isClassPresent(TextLookup.decode("", ""));
        hasSdkLibrary = isClassPresent(TextLookup.decode("", ""));
        // getSystemService can return null; then isSimReady is false, as it is for any state other
        // than READY, such as ABSENT or PIN_REQUIRED.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        isSimReady = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Class.forName also runs the class's static initializer. Only ClassNotFoundException becomes
     * false; other loading errors reach the caller of initFlags.
     */
    private static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
