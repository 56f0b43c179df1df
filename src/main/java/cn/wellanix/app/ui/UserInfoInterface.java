/*
 * Contract between the profile-step fragments and their host: read the user, set height or weight,
 * and move on to the next step.
 */
package cn.wellanix.app.ui;

import cn.wellanix.app.rest.pojo.User;
import cn.wellanix.app.rest.pojo.Value;

public interface UserInfoInterface {

    enum InfoType {
        WEIGHT, DONE
    }

    User getNewUser();

    void setHeight(Value height);

    void setWeight(Value weight);

    void gotoNext(InfoType type);
}
