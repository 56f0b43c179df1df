/*
 * Plain data holder for a fencing record, which saveFencing and
 * getFencingByCreaterNumberAndObserverNumber exchange with the server and which the fence result
 * events carry. It keeps two numeric ids, the creator and observer phone numbers, and the creation
 * and modification dates, each behind a plain getter and setter.
 */
package cn.wellanix.app.rest.pojo;

import java.util.Date;

/**
 * 由创建者手机号和观察者手机号组成
 */
public class Fencing {
    /**
     * Primitive long, so an unset id reads as 0 rather than null, unlike User's Long id.
     */
    private long id;
    private long fencingId;
    private String createrPhoneNo;
    private String observerPhoneNo;
    private Date createDate;
    private Date modifyDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFencingId() {
        return fencingId;
    }

    public void setFencingId(long fencingId) {
        this.fencingId = fencingId;
    }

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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }
}
