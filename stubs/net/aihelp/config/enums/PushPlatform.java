// Stand-in for the AIHelp SDK's push platforms.
package net.aihelp.config.enums;

public enum PushPlatform {
    FIREBASE
}
