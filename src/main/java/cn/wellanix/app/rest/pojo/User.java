/*
 * Serializable user record that is exchanged with the REST service and converted to and from the
 * local UsersPhone entity. toUsersPhone copies the identity, profile and status fields, and splits
 * each present height and weight Value into a float amount plus a unit. The UsersPhone constructor
 * works the other way and fills a missing height or weight with a default. The Long constructor
 * sets only the id. imgId and both dates are copied only toward UsersPhone.
 */
package cn.wellanix.app.rest.pojo;

import cn.wellanix.app.dao.UsersPhone;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable {

    /**
     * Pinned so Java serialization does not derive the version from the class shape; changing it
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -4951686900861325938L;

    public UsersPhone toUsersPhone() {
        UsersPhone usersPhone = new UsersPhone();
        usersPhone.setId(this.getId());
        usersPhone.setPhoneNo(this.getPhoneNo());
        usersPhone.setNickName(this.getNickName());
        usersPhone.setRemark(this.getRemark());
        usersPhone.setDob(this.getDob());
        usersPhone.setMale(this.isMale());

        // imgId is carried over here, but the UsersPhone constructor does not read it back.
        usersPhone.setImgId(this.getImgId());

        // Height is copied only when a Value is present; a null Value leaves the entity's height
        // and unit unset. A present Value needs a non-null amount, because floatValue is called on
        // it.
        Value height = this.getHeight();
        if(height!=null) {
            usersPhone.setHeight(height.getAmount().floatValue());
            usersPhone.setHeightUom(height.getUnit());
        }
        Value weight = this.getWeight();
        if(weight!=null) {
            usersPhone.setWeight(weight.getAmount().floatValue());
            usersPhone.setWeightUom(weight.getUnit());
        }
        usersPhone.setDataStatus(this.getDataStatus());
        usersPhone.setModifyDate(this.getModifyDate());
        usersPhone.setCreateDate(this.getCreateDate());
        return usersPhone;
    }

    public User() {
    }

    /**
     * Leaves createDate, modifyDate, imgId and newRegiste at their defaults, so a round trip
     * through toUsersPhone comes back with those fields null or false.
     */
    public User(UsersPhone usersPhone) {
        super();
        this.setId(usersPhone.getId());
        this.setPhoneNo(usersPhone.getPhoneNo());
        this.setNickName(usersPhone.getNickName());
        this.setRemark(usersPhone.getRemark());
        this.setDob(usersPhone.getDob());
        this.setMale(usersPhone.getMale());
        //检查身高,默认170
        Value height = new Value();
        // Unlike toUsersPhone, this always produces a height: a row with no stored height yields
        // an amount of 170.0 together with whatever unit the entity holds, possibly null.
        float h = 170.0f;
        if(usersPhone.getHeight() !=null){
             h = usersPhone.getHeight();
        }
        height.setAmount(h);
        height.setUnit(usersPhone.getHeightUom());
        this.setHeight(height);
        //检查体重,默认60
        Value weight = new Value();
        // Same fallback as height: a missing weight becomes 60.0 with the entity's stored unit.
        float w = 60.0f;
        if(usersPhone.getWeight() !=null){
            w = usersPhone.getWeight();
        }
        weight.setAmount(w);
        weight.setUnit(usersPhone.getWeightUom());
        this.setWeight(weight);
        this.setDataStatus(usersPhone.getDataStatus());
    }

    /**
     * Every other field keeps its default, null for references and false for flags.
     */
    public User(Long id) {
        super();
        this.id = id;
    }


    private Long id;
    private String phoneNo;
    private String nickName;
    private String remark;
    private Date dob;
    //男女
    private boolean male;
    //身高体重
    private Value height;
    private Value weight;
    /**
     * Copied in neither direction between User and UsersPhone, and left out of toString.
     */
    private boolean newRegiste;

    private Long imgId;


    //操作类型
    private String dataStatus;
    private Date createDate;
    private Date modifyDate;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }


    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public Value getHeight() {
        return height;
    }

    public void setHeight(Value height) {
        this.height = height;
    }

    public Value getWeight() {
        return weight;
    }

    public void setWeight(Value weight) {
        this.weight = weight;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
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

    public boolean isNewRegiste() {
        return newRegiste;
    }

    public void setNewRegiste(boolean newRegiste) {
        this.newRegiste = newRegiste;
    }

    public Long getImgId() {
        return imgId;
    }

    public void setImgId(Long imgId) {
        this.imgId = imgId;
    }

    /**
     * Leaves out newRegiste and imgId; height and weight are printed through string concatenation
     * of their Value objects.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", phoneNo='" + phoneNo + '\'' +
                ", nickName='" + nickName + '\'' +
                ", remark='" + remark + '\'' +
                ", dob=" + dob +
                ", male=" + male +
                ", height=" + height +
                ", weight=" + weight +
                ", dataStatus='" + dataStatus + '\'' +
                ", createDate=" + createDate +
                ", modifyDate=" + modifyDate +
                '}';
    }
}
