/*
 * Response body advice that, for requests carrying the RESPONSE-RESULT attribute, wraps the body
 * in a RestResponse before the converter writes it. Bodies already built as RestResponse by
 * ResponseBodyAspect or RestExceptionController pass through, so a body is wrapped at most once.
 */
package com.github.fenrerix.base.util.common.spring.restful.handler;

import com.github.fenrerix.base.util.common.spring.restful.annotation.RestJsonResponse;
import com.github.fenrerix.base.util.common.spring.restful.response.RestResponse;
import com.github.fenrerix.base.util.common.spring.restful.util.RestResHandler;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * json响应处理器
 *
 */
@ControllerAdvice
public class JsonResponseHandler implements ResponseBodyAdvice<Object> {

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // supports receives no request, so the current servlet request is taken from the
        // thread-bound RequestContextHolder; this relies on running in a servlet request thread.
        HttpServletRequest request =
                ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();

        // Any value under this key turns the advice on; a value that is not a RestJsonResponse
        // makes the cast throw ClassCastException.
        RestJsonResponse responseResultAnn = (RestJsonResponse) request.getAttribute("RESPONSE-RESULT");
        return responseResultAnn != null;
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType, Class<? extends HttpMessageConverter<?>> selectedConverterType, ServerHttpRequest request, ServerHttpResponse response) {
        // A body that is already a RestResponse (an error body or an aspect's result) is kept as it is.
        if (body instanceof RestResponse) {
            return body;
        }
        // A controller returning a list is written as the RestResponse getSuccess builds around
        // that list; a null body fails the instanceof check and is also passed to getSuccess.
        return RestResHandler.getSuccess(body);
    }

}
