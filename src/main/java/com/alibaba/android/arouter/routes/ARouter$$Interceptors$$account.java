package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.evnedor.android.library.account.LoginInterceptor;

import java.util.Map;

/**
 * Interceptor index of the account module, keyed by priority: LoginInterceptor (priority 1).
 */
public class ARouter$$Interceptors$$account implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
