// Stand-in for the Helpshift SDK X events listener.
package com.helpshift;

public interface HelpshiftEventsListener {
}
