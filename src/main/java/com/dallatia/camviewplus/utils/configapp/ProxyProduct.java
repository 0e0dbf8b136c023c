/*
 * Invocation handler for a dynamic proxy that passes each call on to the product config given at
 * construction; arguments and return value pass through unchanged.
 */
package com.dallatia.camviewplus.utils.configapp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyProduct implements InvocationHandler {

    private BaseAppProduct mAppConfig;

    public ProxyProduct(BaseAppProduct appConfig) {
        this.mAppConfig = appConfig;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // forward every call to the wrapped product config
        return method.invoke(mAppConfig, args);
    }
}
