/*
 * Runs before each handler and records whether the controller class carries RestJsonResponse by
 * putting the annotation into a request attribute. It never blocks a request.
 */
package com.github.fenrerix.base.util.common.spring.restful.config.interceptor;

import com.github.fenrerix.base.util.common.spring.restful.annotation.RestJsonResponse;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 标记需要封装响应体的请求
 *
 */
@Component
public class JsonResponseInterceptor implements HandlerInterceptor {

    /**
     * Only marks on the controller class are stored; marks on methods are left to ResponseBodyAspect.
     */
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // Other handler kinds, such as resource handlers, have no bean type and are passed through
        // unmarked.
        if (handler instanceof HandlerMethod) {
            Class<?> beanType = ((HandlerMethod) handler).getBeanType();
            // RestJsonResponse is not @Inherited, so this finds only a mark declared directly on
            // the controller class, not one on a superclass.
            RestJsonResponse ann = beanType.getAnnotation(RestJsonResponse.class);
            if (ann != null) {
                // The attribute name must match wherever the mark is read later in the same
                // request.
                request.setAttribute("RESPONSE-RESULT", ann);
            }
        }
        return true;
    }

}
