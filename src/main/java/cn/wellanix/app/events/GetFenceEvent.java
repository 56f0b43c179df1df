/*
 * Holds a creator phone number and an observer phone number, both null until set. These are the
 * same pair that getFencingByCreaterNumberAndObserverNumber takes as path values.
 */
package cn.wellanix.app.events;

public class GetFenceEvent {
    private String observerPhoneNo;
    private String createrPhoneNo;

    public String getObserverPhoneNo() {
        return observerPhoneNo;
    }

    public void setObserverPhoneNo(String observerPhoneNo) {
        this.observerPhoneNo = observerPhoneNo;
    }

    public String getCreaterPhoneNo() {
        return createrPhoneNo;
    }

    public void setCreaterPhoneNo(String createrPhoneNo) {
        this.createrPhoneNo = createrPhoneNo;
    }
}
