/*
 * Forwards each call made on a proxy to one wrapped target and returns its result, letting
 * DaoProvider hand out proxies in place of concrete DAOs.
 */
package com.bravimex.ir2.common.cache;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 消息分发
 */
public class DelegatingInvocationHandler implements InvocationHandler {
    private Object target;

    public DelegatingInvocationHandler(Object obj) {
        target = obj;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return method.invoke(target, args);
    }
}
