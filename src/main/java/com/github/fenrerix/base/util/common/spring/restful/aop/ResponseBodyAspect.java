/*
 * Wraps the return value of each method annotated with RestJsonResponse in a RestResponse from
 * RestResHandler.getSuccess, and copies a requestId argument into it when one is found. If the
 * method throws, proceed rethrows and nothing is wrapped here, so the exception reaches the
 * exception advice instead.
 */
package com.github.fenrerix.base.util.common.spring.restful.aop;

import com.github.fenrerix.base.util.common.spring.restful.response.RestResponse;
import com.github.fenrerix.base.util.common.spring.restful.util.JoinPointUtils;
import com.github.fenrerix.base.util.common.spring.restful.util.RestResHandler;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Aspect
@Component
@Order(value = 11) // 定义拦截器的顺序
public class ResponseBodyAspect {

    @Pointcut("@annotation(com.github.fenrerix.base.util.common.spring.restful.annotation.RestJsonResponse)")
    public void responsePointCut() {
    }

    @Around("responsePointCut()")
    public Object doAround(ProceedingJoinPoint jp) throws Throwable {
        Object result = jp.proceed();
        RestResponse res = RestResHandler.getSuccess(result);

        // Looked up among the intercepted method's arguments under the name requestId; when
        // absent, the response keeps whatever requestId getSuccess gave it.
        String requestId = JoinPointUtils.getParam(jp, "requestId");
        if (requestId != null) {
            res.setRequestId(requestId);
        }
        return res;
    }

}
