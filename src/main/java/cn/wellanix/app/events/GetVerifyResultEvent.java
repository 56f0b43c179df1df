/*
 * Wraps one User reference in a package-visible field, null until set.
 */
package cn.wellanix.app.events;

import cn.wellanix.app.rest.pojo.User;

public class GetVerifyResultEvent {

    User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
