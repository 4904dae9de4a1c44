/*
 * Describes one HTTP request as a method code from HttpMethod, a URL, a JSON body string and a
 * header map. The holder is built either empty, as a GET with a fresh empty header map, or from
 * all four values. It is then adjusted with chainable setters, and toString prints every field.
 * Nothing here sends the request or checks the URL or body.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

import java.util.HashMap;

/**
 * Http请求类
 * method,请求方式:0:post;1:get;2:put;3:delete
 * @field  method
 * apiUrl 请求url
 * @field  apiUrl
 * body请求json
 * @field  body
 * headers请求头
 * @field  headers
 * 
 */
@Keep
public final class HttpRequestParam4Ui{
    
    ///代码中不要去修改，暴露给jni使用
    @Keep
    private int mMethod;                                                            ///< method,请求方式:0:post;1:get;2:put;3:delete
    @Keep
    private String mApiUrl;                                                            ///< apiUrl 请求url
    @Keep
    private String mBody;                                                            ///< body请求json
    @Keep
    private HashMap<String, String> mHeaders;                                                            ///< headers请求头
    
    /**
     * Method 1 is HttpMethod.HttpGet, so this request is a GET until setMethod changes it. The
     * header map starts empty rather than null, so callers can put into getHeaders() at once.
     */
    public HttpRequestParam4Ui(){
        mMethod = 1;
        mApiUrl = "";
        mBody = "";
        mHeaders = new HashMap<>();
    }
    
    /**
     * The header map is stored by reference, not copied, so later changes to the caller's map show
     * up here, and a null map stays null.
     */
    @Keep
    public HttpRequestParam4Ui(int method, String apiUrl, String body, HashMap<String, String> headers) {
        mMethod = method;
        mApiUrl = apiUrl;
        mBody = body;
        mHeaders = headers;
    }
    
    public String getApiUrl(){
        return mApiUrl;
    }
    
    public String getBody(){
        return mBody;
    }
    
    /**
     * Returns the stored map itself, so puts on the result change this request's headers.
     */
    public HashMap<String, String> getHeaders(){
        return mHeaders;
    }
    
    public int getMethod(){
        return mMethod;
    }
    
    public HttpRequestParam4Ui setApiUrl(String apiUrl){
        mApiUrl = apiUrl;
        return this;
    }
    
    public HttpRequestParam4Ui setBody(String body){
        mBody = body;
        return this;
    }
    
    public HttpRequestParam4Ui setHeaders(HashMap<String, String> headers){
        mHeaders = headers;
        return this;
    }
    
    public HttpRequestParam4Ui setMethod(@HttpMethod int method){
        mMethod = method;
        return this;
    }
    
    /**
     * Headers print through HashMap.toString, e.g. headers={Content-Type=application/json}, in no
     * fixed order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HttpRequestParam4Ui{");
        sb.append("method=").append(mMethod);
        sb.append(",apiUrl=").append(mApiUrl);
        sb.append(",body=").append(mBody);
        sb.append(",headers=").append(mHeaders);
        sb.append(",}");
        
        return sb.toString();
    }
}
