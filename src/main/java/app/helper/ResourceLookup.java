/*
 * Resolves a resource name in the app's own package to its integer id; each of the three methods
 * uses its own decoded resource type.
 */
package app.helper;

import android.content.Context;
import android.content.res.Resources;

import bridge.StringDecoder;

public class ResourceLookup {

    public static int getResourceId(Context context, String resourceName) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no resource matches, so callers must check for 0 before
        // using the id.
        return resources.getIdentifier(resourceName, StringDecoder.decode("", ""), packageName);
    }

    public static int findResourceId(Context context, String resourceName) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        return resources.getIdentifier(resourceName, StringDecoder.decode("", ""),
                packageName);
    }

    public static int lookupResourceId(Context context, String resourceName) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        return resources.getIdentifier(resourceName, StringDecoder.decode("", ""),
                packageName);
    }


}
