/*
 * Wraps a login response: a UserInfoObj result, a message, and a success value held as a String
 * rather than a boolean, so callers compare its text instead of testing a flag.
 */
package com.welvitor.zst.util.http.resultobj;

public class LoginResultInfo {
    // 属性：

    private UserInfoObj result;
    private String message;
    private String success;

    public UserInfoObj getresult() {
        return result;
    }

    public void setresult(UserInfoObj result) {
        this.result = result;
    }

    public void setmessage(String message) {
        this.message = message;
    }

    public String getmessage() {
        return message;
    }

    public void setsuccess(String success) {
        this.success = success;
    }

    public String getsuccess() {
        return success;
    }
}
