/*
 * Turns a launch Intent's data URI into a parcelable description of what the launch asks for:
 * joining a meeting, opening main or login, or a single sign-on login with its query parameters.
 * parse reads the URI's last path segment as the action and fills only the fields that action
 * needs. The is- methods and getTarget then classify the result. The object can travel between
 * components as a Parcelable, and writeToParcel and the Parcel constructor keep the same field
 * order.
 */
package com.lanvilio.module.common;

import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import lib.common.base.log.Logger;
import com.lanvilio.module.core.utils.UrlParser;

import com.lanvilio.ylservice.call.CallUtils;
import com.lanvilio.base.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LaunchSkipParser implements Parcelable {
    @NonNull
    public String action; //用户行为
    //会议信息
    public String token;
    public String meetingNumber; //会议号
    public String meetingPassword; //会议密码
    public String meetingName;     //会议主题
    /**
     * Filled only for ssoLogin, from the query of the whole URI.
     */
    public Map<String, String> parameters;
    public String meetingToken;
    public String meetingCredential;
    public String server;
    public String serverHost;

    public String extraS;

    public String extraP;
    public String extraQ;

    public String extraK;
    public String extraL;

    public String extraN;

    public String extraM;
    public String extraI;

    public String extraJ;

    /** The privacy policy text the launch carried, if any; it is not written to the parcel. */
    public PrivacyPolicyModel policyModel;

    /**
     * Returns null when the intent, its data URI or the last path segment is missing, or when the
     * action is none of the four known ones.
     */
    public static LaunchSkipParser parse(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The query is stripped before logging, so password, token and credential values
                // never reach this log line.
                Logger.info("LaunchSkipParser", "parse: uri=" + uri.buildUpon().clearQuery().build());
                Map<String, String> urlTemp = CallUtils.getQueryParameter(uri);
                String action = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(action)) {
                    LaunchSkipParser launchSkipParser = new LaunchSkipParser();
                    launchSkipParser.action = action;
                    switch (action) {
                        case "joinmeeting":
                            Logger.info("LaunchSkipParser", "parse: host=" + uri.getHost() + " port=" + uri.getPort());
                            // The host and port of the link form the server that the meeting is
                            // joined on.
                            String serverWithPort = StringUtils.getServerWithPort(uri.getHost(), uri.getPort());
                            launchSkipParser.server = serverWithPort;
                            // For example, a URI whose last path segment is joinmeeting and whose
                            // query holds number=123 gives action joinmeeting and meetingNumber
                            // 123. Number, password and name read this way are null when absent.
                            launchSkipParser.meetingNumber = uri.getQueryParameter("number");
                            launchSkipParser.meetingPassword = uri.getQueryParameter("password");
                            launchSkipParser.meetingName = uri.getQueryParameter("name");
                            // Token and credential come from the CallUtils map and default to an
                            // empty string, not null, when the key is missing.
                            launchSkipParser.meetingToken = urlTemp.containsKey("tk") ? urlTemp.get("tk") : "";
                            launchSkipParser.meetingCredential = urlTemp.containsKey("credential") ? urlTemp.get("credential") : "";
                            // 密码、tk、credential 不写入日志，只记录是否存在
                            Logger.info("LaunchSkipParser","server:" + serverWithPort+"meetingNum:"+ launchSkipParser.meetingNumber+"meetingPassword:"+ !TextUtils.isEmpty(launchSkipParser.meetingPassword)
                            +"meetingTk:"+ !TextUtils.isEmpty(launchSkipParser.meetingToken)+"meetingCredential:"+ !TextUtils.isEmpty(launchSkipParser.meetingCredential));
                            return launchSkipParser;
                        // main and login carry nothing beyond the action itself.
                        case "main":
                        case "login":
                            return launchSkipParser;
                        case "ssoLogin":
                            launchSkipParser.parameters = UrlParser.parseQuery(uri.toString());
                            return launchSkipParser;
                        default:
                            return null;
                    }
                }
            }
        }
        return null;
    }

    public boolean isJoinMeeting() {
        // Also needs a non-empty meeting number, so a joinmeeting link without a number counts as
        // a talk action but not as a join.
        return "joinmeeting".equals(action) && !TextUtils.isEmpty(meetingNumber);
    }

    public boolean isSsoLogin() {
        return "ssoLogin".equals(action);
    }

    /** A meeting link: the talk part handles it. */
    public boolean isTalkAction() {
        return "joinmeeting".equals(action);
    }

    /** A login link, plain or single sign-on: the login screen handles it. */
    public boolean isLoginAction() {
        return "login".equals(action) || isSsoLogin();
    }

    /** The meeting a link leads to; null when it leads to no meeting (the guide then opens). */
    public String getTarget() {
        // Non-null only when isJoinMeeting holds, so it yields the number from a complete join
        // link.
        return isJoinMeeting() ? meetingNumber : null;
    }

    /** Whether the link carries enough to join its meeting at once. */
    public boolean autoJoinAvailable() {
        return isJoinMeeting();
    }

    public String getToken() {
        return token;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public String getMeetingPassword() {
        return meetingPassword;
    }

    public String getMeetingTk() {
        return meetingToken;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getServer(){
        return server;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setPolicyModel(PrivacyPolicyModel policyModel) {
        this.policyModel = policyModel;
    }

    public LaunchSkipParser() {

    }

    /**
     * Rebuilds instances through the Parcel constructor; the Parcelable contract requires this
     * static field.
     */
    public static final Creator<LaunchSkipParser> CREATOR = new Creator<LaunchSkipParser>() {
        @Override
        public LaunchSkipParser createFromParcel(Parcel in) {
            return new LaunchSkipParser(in);
        }

        @Override
        public LaunchSkipParser[] newArray(int size) {
            return new LaunchSkipParser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field;
        // inserting or moving one field shifts every later read.
        dest.writeString(action);
        dest.writeString(meetingNumber);
        dest.writeString(meetingPassword);
        dest.writeString(meetingToken);
        dest.writeString(meetingName);
        dest.writeMap(parameters);
        dest.writeString(server);
        dest.writeString(serverHost);
        dest.writeString(extraI);
        dest.writeString(extraJ);
        dest.writeString(extraK);
        dest.writeString(extraL);
        dest.writeString(extraM);
        dest.writeString(extraN);
        dest.writeString(meetingCredential);
        dest.writeString(extraP);
        dest.writeString(extraQ);
        dest.writeString(token);
        dest.writeString(extraS);
    }

    public LaunchSkipParser(Parcel in) {
        action = in.readString();
        meetingNumber = in.readString();
        meetingPassword = in.readString();
        meetingToken = in.readString();
        meetingName = in.readString();
        // A fresh HashMap is created before reading, so parameters is non-null after unparcelling
        // even though parse leaves it null for actions other than ssoLogin.
        parameters = new HashMap<>();
        in.readMap(parameters, parameters.getClass().getClassLoader());
        server = in.readString();
        serverHost = in.readString();
        extraI = in.readString();
        extraJ = in.readString();
        extraK = in.readString();
        extraL = in.readString();
        extraM = in.readString();
        extraN = in.readString();
        meetingCredential = in.readString();
        extraP = in.readString();
        extraQ = in.readString();
        token = in.readString();
        extraS = in.readString();
    }


}
