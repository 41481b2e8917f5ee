// Stand-in for Bugly's crash reporting: there is no crash-report server to reach from these
// machines, so nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }
}
