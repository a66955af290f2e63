/*
 * Builds RestResponse bodies through static factories. Both go through newResponse, which sets the
 * code and a fresh request id. The success form fills data and leaves message null, and the error
 * form fills message and leaves data null.
 */
package com.github.fenrerix.base.util.common.spring.restful.util;

import com.github.fenrerix.base.util.common.spring.restful.response.RestResponse;

import java.util.UUID;

/**
 * 构建统一响应体
 *
 */
public class RestResHandler {

    public static final int SUCCESS_CODE = 200;

    public static final int UNEXPECT_ERR_CODE = 500;

    public static RestResponse getSuccess(Object data) {
        RestResponse res = newResponse(SUCCESS_CODE);
        res.setData(data);
        return res;
    }

    public static RestResponse getForUnexpectErr(String message) {
        RestResponse res = newResponse(UNEXPECT_ERR_CODE);
        res.setMessage(message);
        return res;
    }

    /**
     * Every response gets a fresh request id; callers replace it when the request names one.
     */
    private static RestResponse newResponse(int code) {
        RestResponse res = new RestResponse();
        res.setCode(code);
        // A random UUID string is never empty, which is what the test expects when a request sends
        // no requestId.
        res.setRequestId(UUID.randomUUID().toString());
        return res;
    }

}
