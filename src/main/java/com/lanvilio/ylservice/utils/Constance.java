/*
 * Holds shared constants: business result codes, text fragments for log lines, SSO key names and
 * fixed HTML settings. As interface fields, all are implicitly public static final.
 */
package com.lanvilio.ylservice.utils;

public interface Constance {

    /**
     * CallBackHelper.isSuccess treats only this exact code as success; every other code is routed
     * to onFailure.
     */
    int BIZCODE_SUCCESS = 900200;

    int BIZCODE_PWD_ERROR = 901000;

    int BIZCODE_ACCOUNT_NOT_EXIST = 901003;

    int BIZCODE_DOMAIN_ERROR = 90100011;

    int BIZCODE_UNABLE_CONNECT_SERVER = 900599;

    int BIZCODE_CALL_NOT_FOUND = 902400;

    int BIZCODE_FILE_EXIST = 902301;

    int BIZCODE_PARTICIPANT_TO_LOBBY = 901350;

    int BIZCODE_PARTICIPANT_TO_AUDIENCE = 901352;

    int BIZCODE_TIMESTAMP_EXPIRED = 902107;

    int BIZCODE_NOT_AGREE_POLICY = 902108;

    int BIZCODE_POLICY_UPDATE = 902109;

    int BIZCODE_USER_CANCEL_LOGIN = 902110;

    int BIZCODE_LOGIN_FREQUENT = 901025;

    int BIZCODE_902504 = 902504;
    int BIZCODE_902505 = 902505;
    int BIZCODE_902506 = 902506;
    int BIZCODE_902507 = 902507;

    int BIZCODE_901512 = 901512;
    int BIZCODE_901408 = 901408;

    int BIZCODE_RECORD_HIDE_TIP = 902529;

    int CID_INVALID = 0;

    int KEY_GET_MIC_ENERGY = 101;

    int CUSTOM_ERROR_CODE = -1;

    int DEFAULT_GROUP_CHAT_ID = 0;

    String LINE_BREAK = "\n";

    /**
     * Log line fragments. Bracket openers pair with a closer, for example BRACKET_LEFT_CID "(#"
     * with BRACKET_RIGHT_CID ") ".
     */
    String BRACKET_LEFT_METHOD = " [";

    String BRACKET_RIGHT = "] ";

    String BRACKET_LEFT_EVENT = "$[";

    String BRACKET_LEFT_GET = "-[";

    String BRACKET_LEFT_SET = "+[";

    String BRACKET_LEFT_CID = "(#";

    String BRACKET_RIGHT_CID = ") ";

    String BRACKET_LEFT = "[";

    String RESPONSE_DATA = "rspData:";

    String RESPONSE_EMPTY_DATA = "responseData: []";

    String BIZ_CODE = "bizCode:";

    String ERROR_MODEL = " errorModel:";

    String SUCCESS = "=> Success ";

    String FAILURE = "=> Failure ";

    String CALL_BACK_RELEASE = " callBack release";

    String EXCEPTION = " Exception: ";

    String EMPTY_STR = "";

    String MSG = " msg:";

    /**
     * SSO key names, given as plain strings.
     */
    String SSO_STATE = "state";

    String SSO_CODE = "code";

    String SSO_DOMAIN = "domain";

    String HASH_TAG = " @";

    String HTML_MIME_TYPE = "text/html";
    String HTML_ENCODING_UTF8 = "UTF-8";

    /**
     * Fixed markup with a viewport meta tag that turns off user scaling and limits zoom to between
     * 0.8 and 1.
     */
    String HTML_PATTERN = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1, minimum-scale=0.8, user-scalable=no'></header>";

    String COMMA = ", ";

    String COLON = ":";

    /**
     * CallBackHelper.getParamStr prints this in place of a null argument, so null and the text
     * "null" look the same in logs.
     */
    String NULL = "null";

}
