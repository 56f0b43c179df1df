/*
 * Plain bean holding a feedback entry's id and text content, with getters and setters only.
 */
package cn.wellanix.app.rest.pojo;

public class Feedback {

    private Long id;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
