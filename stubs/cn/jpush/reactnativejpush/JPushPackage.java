// Stand-in for jpush-react-native (an npm package): push needs JPush's service and React Native's
// runtime, neither of which can run on these machines, so it gives no module.
package cn.jpush.reactnativejpush;

import com.facebook.react.ReactPackage;

public class JPushPackage implements ReactPackage {

    public JPushPackage(boolean shutdownToast, boolean shutdownLog) {
    }
}
