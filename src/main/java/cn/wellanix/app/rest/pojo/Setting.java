/*
 * Plain bean holding only a setting id, with its getter and setter.
 */
package cn.wellanix.app.rest.pojo;

public class Setting {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
