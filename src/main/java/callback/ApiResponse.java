/*
 * Holds one answer's code, message and data as mutable fields; ChatEventManager.answer fills one
 * per engine reply, so isSuccess is the only success test callers need.
 */
package callback;

/** A server answer: its business code (900200 is success), message and data. */
public class ApiResponse<T> {

    /**
     * CallbackUtils.SUCCESS_CODE holds the same number as a separate constant.
     */
    public static final int SUCCESS = 900200;

    private int code;
    private String message;
    private T data;

    public ApiResponse() {
    }

    public int getCode() {
        return code;
    }

    /**
     * Alias of getCode for callers that use record-style accessors.
     */
    public int code() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** The business code: the same value as {@link #getCode()}. */
    public int getBizCode() {
        return code;
    }

    public void setBizCode(int bizCode) {
        this.code = bizCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T data() {
        return getData();
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * A fresh instance has code 0, so it reads as a failure until a code is set.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
