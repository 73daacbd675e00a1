/*
 * Holds the user's profile as read-only data: id has no getter, so only usernumber, nickname, img
 * and qq can be read.
 */
package cn.ralsavo.common.base.entity.user;

/**
 * The logged-in user's profile (img is a picture address).
 */
public class User {
    private int id;
    private String usernumber;
    private String nickname;
    private String img;
    private String qq;

    public String getUsernumber() {
        return usernumber;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImg() {
        return img;
    }

    public String getQq() {
        return qq;
    }
}
