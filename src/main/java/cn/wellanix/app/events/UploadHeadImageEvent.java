/*
 * Holds one head-image string, null until set, with a plain getter and setter.
 */
package cn.wellanix.app.events;

public class UploadHeadImageEvent {
    private String headImage;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
