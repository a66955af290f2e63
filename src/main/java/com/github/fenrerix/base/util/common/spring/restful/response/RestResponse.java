/*
 * Mutable bean for the uniform JSON body; Jackson writes its four getters as the fields code,
 * message, data and requestId.
 */
package com.github.fenrerix.base.util.common.spring.restful.response;

/**
 * 统一的json响应体
 *
 */
public class RestResponse {

    /**
     * RestResHandler sets 200 for success and 500 for unexpected errors; a RestException's own
     * code, such as 400, also appears here.
     */
    private int code;

    private String message;

    private Object data;

    /**
     * Starts as a random UUID and, per the tests, ends up as the request's requestId when one is
     * sent.
     */
    private String requestId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
