/*
 * An amount together with its unit, such as a height. It is Serializable because User takes it
 * through setHeight and setWeight and is passed between screens as a Serializable intent extra.
 */
package cn.wellanix.app.rest.pojo;

import java.io.Serializable;

public class Value implements Serializable {

    private static final long serialVersionUID = 1L;

    private Float amount;
    private String unit;

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
