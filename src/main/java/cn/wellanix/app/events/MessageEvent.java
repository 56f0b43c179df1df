/*
 * Pairs a success flag, false by default, with a message string, null by default. Both fields are
 * package-visible and set independently.
 */
package cn.wellanix.app.events;

public class MessageEvent {

    /**
     * 保存是否成功
     */
    boolean isSaveSuccess;
    String message;

    public boolean isSaveSuccess() {
        return isSaveSuccess;
    }

    public void setIsSaveSuccess(boolean isSaveSuccess) {
        this.isSaveSuccess = isSaveSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
