/*
 * Holds one user-name string in a package-visible field, null until set.
 */
package cn.wellanix.app.events;

public class GetVerifyEvent {
    String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
