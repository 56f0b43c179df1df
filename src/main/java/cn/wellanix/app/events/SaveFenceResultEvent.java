/*
 * Wraps one Fencing reference with plain accessors; the field is null until set.
 */
package cn.wellanix.app.events;

import cn.wellanix.app.rest.pojo.Fencing;

public class SaveFenceResultEvent {
    private Fencing fencing;

    public Fencing getFencing() {
        return fencing;
    }

    public void setFencing(Fencing fencing) {
        this.fencing = fencing;
    }
}
