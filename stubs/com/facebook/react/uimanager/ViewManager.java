// Stand-in for React Native's ViewManager: no package here gives views, since React Native's
// runtime cannot run on these machines.
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
