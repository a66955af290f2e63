/*
 * Turns any Exception that escapes a handler into a RestResponse body: it logs a warning with the
 * request URL, builds an error response from the exception message, takes the code from a
 * RestException, and echoes the request's requestId parameter.
 */
package com.github.fenrerix.base.util.common.spring.restful.exception;

import com.github.fenrerix.base.util.common.spring.restful.response.RestResponse;
import com.github.fenrerix.base.util.common.spring.restful.util.RestResHandler;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 异常处理controller
 *
 */
@RestControllerAdvice
public class RestExceptionController {

    private static final Logger log = LoggerFactory.getLogger(RestExceptionController.class);

    /**
     * 将所有异常封装为统一的响应体
     *
     */
    @ExceptionHandler(value = Exception.class)
    public Object defaultExceptionHandler(HttpServletRequest request, Exception e) {
        // With the exception passed after the placeholder argument, SLF4J logs its stack trace
        // too.
        log.warn("全局异常捕捉, url: {}", request.getRequestURL().toString(), e);
        RestResponse res = RestResHandler.getForUnexpectErr(e.getMessage());
        // Other exception types keep the code that getForUnexpectErr set.
        if (e instanceof RestException) {
            res.setCode(((RestException) e).getErrCode());
        }

        // Read from the request parameters, not from method arguments as the aspect does, so it is
        // found even when the failing method takes no requestId.
        String requestId = request.getParameter("requestId");
        if (requestId != null) {
            res.setRequestId(requestId);
        }

        return res;
    }
}
