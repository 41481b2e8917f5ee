// Stand-in for React Native's Promise: what a module hands back to JS; React Native's runtime
// cannot run on these machines.
package com.facebook.react.bridge;

public interface Promise {

    void resolve(Object value);

    void reject(Throwable throwable);

    void reject(String code, Throwable throwable);
}
