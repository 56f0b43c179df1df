/*
 * Wraps a single Fencing reference, which stays null until setFencing stores one.
 */
package cn.wellanix.app.events;

import cn.wellanix.app.rest.pojo.Fencing;

public class GetFenceResultEvent {
    private Fencing fencing;

    public Fencing getFencing() {
        return fencing;
    }

    public void setFencing(Fencing fencing) {
        this.fencing = fencing;
    }
}
