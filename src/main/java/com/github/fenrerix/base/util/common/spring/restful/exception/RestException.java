/*
 * Unchecked exception that carries a numeric error code with its message. The example controllers
 * throw it with code 400, and the tests expect that code and message in the JSON body.
 */
package com.github.fenrerix.base.util.common.spring.restful.exception;

/**
 * 带错误码的业务异常
 *
 */
public class RestException extends RuntimeException {

    private final int errCode;

    public RestException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

}
