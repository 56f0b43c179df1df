/*
 * Wraps one Setting reference in a package-visible field, null until setSetting stores it.
 */
package cn.wellanix.app.events;

import cn.wellanix.app.rest.pojo.Setting;

public class SaveUserSettingEvent {

    Setting setting;

    public Setting getSetting() {
        return setting;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }


}
