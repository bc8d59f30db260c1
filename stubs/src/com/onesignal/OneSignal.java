// Stand-in for the OneSignal push SDK 3.x (com.onesignal), whose dependencies are not served here:
// startInit(Context).init() registers for nothing, so no push message ever arrives.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public void init() {
        }
    }
}
