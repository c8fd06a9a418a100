// Stand-in for the Facebook Audience Network SDK internals (not served by any registry):
// WebMessageListenerAdapter = one of its merged invocation handlers; kind 1 hands each call made on
// the boundary interface to the delegate's method of the same name and parameter types.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class WebMessageListenerAdapter implements InvocationHandler {
    public final Object delegate;
    public final int kind;

    public WebMessageListenerAdapter(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return this.delegate.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(this.delegate, args);
    }
}
