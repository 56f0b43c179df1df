package cn.wellanix.app.rest.pojo;

/**
 * 用户的开关设置
 */
public class Setting {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
